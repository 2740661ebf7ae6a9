/*
 * One object that plays several roles for a Context, with mode choosing the behavior of
 * createFactory and getFile. It builds ResourceLoader instances, resolves an image disk-cache
 * directory and loads drawables through DrawableLoader. On errors or successes it calls
 * ContextTracker.track when the matching AdFlags switch is on.
 */
package io;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.internal.util.zzba;

import java.io.File;

public final class CacheDirProvider implements LoaderFactory, ResourceOpener, CacheFileSource, ResultCallback {
    public final int mode;
    public final Context context;

    public CacheDirProvider(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public DataLoader createFactory(ScanResultDao dao) {
        // Mode 0 passes this object itself as the ResourceLoader's source; other modes ask the dao
        // for an Integer-to-AssetFileDescriptor loader and wrap that.
        switch (this.mode) {
            case 0:
                Context context = this.context;
                return new ResourceLoader(context, this);
            default:
                DataLoader loader = dao.build(
                        Integer.class, AssetFileDescriptor.class);
                Context context2 = this.context;
                return new ResourceLoader(context2, loader);
        }
    }

    @Override
    public void onError(Throwable th) {
        // Only failures of type zzba are tracked, and only while trackFailures is on.
        if (((Boolean) AdFlags.trackFailures.get()).booleanValue() && (th instanceof zzba)) {
            ContextTracker.track(this.context);
        }
    }

    @Override
    public Class getType() {
        return Drawable.class;
    }

    @Override
    public void accept(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override
    public File getFile() {
        File file;
        switch (this.mode) {
            // Mode 1 prefers the internal cache subfolder but switches to the external one when
            // the internal path is null or does not exist yet and the external cache dir is
            // writable; otherwise the internal path, possibly not yet existing, or null is
            // returned.
            case 1:
                Context context = this.context;
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    file = null;
                } else {
                    file = new File(cacheDir, "image_manager_disk_cache");
                }
                if (file == null || !file.exists()) {
                    File externalCacheDir = context.getExternalCacheDir();
                    if (externalCacheDir != null && externalCacheDir.canWrite()) {
                        file = new File(externalCacheDir, "image_manager_disk_cache");
                    }
                }
                return file;
            // Other modes return the internal subfolder path without checking that it exists, or
            // null when there is no cache dir.
            default:
                File cacheDir2 = this.context.getCacheDir();
                if (cacheDir2 == null) {
                    return null;
                }
                return new File(cacheDir2, "image_manager_disk_cache");
        }
    }

    @Override
    public Object loadDrawable(int i, Resources.Theme theme, Resources resources) {
        Context context = this.context;
        return DrawableLoader.load(context, context, i, theme);
    }

    @Override
    public void release(Object obj) {
        AdResult result = (AdResult) obj;
        if (((Boolean) AdFlags.trackSuccesses.get()).booleanValue()) {
            ContextTracker.track(this.context);
        }
    }
}
