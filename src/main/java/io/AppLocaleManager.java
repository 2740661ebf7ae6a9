/*
 * Keeps app-chosen locales consistent between memory, persistent storage and every live activity
 * delegate, all through static state shared by every instance. Delegates sit in activeActivities
 * as weak references. applyLocalesToActivities walks them, queues a LocaleApplier on the shared
 * executor when auto-store is on and currentLocales differs from storedLocales, and asks each
 * delegate to update its locales. syncStoredLocales either queues that work on API 33 and above
 * or, on older releases, loads or saves locales through LocaleStorage under storageLock.
 * isAutoStoreLocalesEnabled reads a manifest metadata flag once and caches it, and
 * unregisterActivity prunes the registry under activitiesLock.
 */
package io;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppLocalesMetadataHolderService;

import java.lang.ref.WeakReference;

public abstract class AppLocaleManager {
    /**
     * Locale work queued from applyLocalesToActivities and syncStoredLocales goes through this one
     * LocaleExecutor, whichever delegate queues it.
     */
    public static final LocaleExecutor localeExecutor = new LocaleExecutor(new Executor2(2));
    public static final int NIGHT_MODE_UNSPECIFIED = -100;

    /**
     * Locales currently selected in memory, or null until syncStoredLocales adopts stored ones or
     * another caller sets them. It is compared with storedLocales to decide whether storage must
     * be written.
     */
    public static LocaleListHolder currentLocales = null;

    /**
     * Mirror of what was last loaded from or saved to LocaleStorage. Before API 33,
     * syncStoredLocales reads storage only while this is null.
     */
    public static LocaleListHolder storedLocales = null;

    /**
     * Cached manifest flag. Null means it has not been read yet; isAutoStoreLocalesEnabled fills
     * it on the first successful lookup.
     */
    public static Boolean autoStoreLocales = null;

    /**
     * While true, syncStoredLocales on API 33 and above queues nothing.
     */
    public static boolean localeSyncPending = false;
    /**
     * Holds weak references so a registered delegate does not keep its activity alive. References
     * whose activity is gone return null from get(); the loops skip them and unregisterActivity
     * drops them.
     */
    public static final ActivityRegistry activeActivities = new ActivityRegistry(0);
    public static final Object activitiesLock = new Object();
    /**
     * Serialises the pre-API-33 load and save in syncStoredLocales, so two callers cannot both
     * load or both write at once.
     */
    public static final Object storageLock = new Object();

    public static void applyLocalesToActivities() {
        WeakIterator it = new WeakIterator(activeActivities);
        while (it.hasNext()) {
            AppLocaleManager appLocaleManager = (AppLocaleManager) ((WeakReference) it.next()).get();
            if (appLocaleManager != null) {
                LocaleActivity localeActivity = (LocaleActivity) appLocaleManager;
                Context context = localeActivity.context;
                // A storage write is queued only when something changed: with auto-store on,
                // current {en} against stored {en} queues nothing, but the delegate is still
                // updated below.
                if (isAutoStoreLocalesEnabled(context) && currentLocales != null && !currentLocales.equals(storedLocales)) {
                    localeExecutor.execute(new LocaleApplier(context, 1));
                }

                localeActivity.updateLocales(true, true);
            }
        }
    }

    /**
     * Returns the "locale" system service from the first live delegate that has a context, or null
     * when no such delegate is registered.
     */
    public static Object getLocaleService() {
        WeakIterator it = new WeakIterator(activeActivities);
        while (it.hasNext()) {
            AppLocaleManager appLocaleManager = (AppLocaleManager) ((WeakReference) it.next()).get();
            if (appLocaleManager != null) {
                Context context = ((LocaleActivity) appLocaleManager).context;
                if (context != null) {
                    return context.getSystemService("locale");
                }
            }
        }
        return null;
    }

    /**
     * Reads autoStoreLocales from the metaData of AppLocalesMetadataHolderService's manifest entry
     * on the first call and answers from the cache afterwards.
     */
    public static boolean isAutoStoreLocalesEnabled(Context context) {
        if (autoStoreLocales == null) {
            try {
                int i = AppLocalesMetadataHolderService.a;
                // 0x80 is PackageManager.GET_META_DATA; without it the returned ServiceInfo
                // carries no metaData. The remaining flag bits come from FlagsProvider.
                BaseBundle bundle = context.getPackageManager().getServiceInfo(new ComponentName(context, AppLocalesMetadataHolderService.class), FlagsProvider.getComponentFlags() | 0x80).metaData;
                if (bundle != null) {
                    autoStoreLocales = Boolean.valueOf(bundle.getBoolean("autoStoreLocales"));
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // A missing service entry counts as disabled and is cached, so the lookup is not
                // tried again.
                autoStoreLocales = Boolean.FALSE;
            }
        }
        return autoStoreLocales.booleanValue();
    }

    public abstract void recreateIfNeeded();

    public abstract void onConfigChanged();

    public abstract boolean applyNightMode(int i);

    public abstract void onDestroy();

    public abstract void setNightMode(int i);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void attachViewWithParams(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void attachView(View view);

    /**
     * Removes the given delegate and, in the same pass, every reference whose activity has already
     * been collected, so dead entries do not pile up.
     */
    public static void unregisterActivity(LocaleActivity localeActivity) {
        synchronized (activitiesLock) {
            WeakIterator it = new WeakIterator(activeActivities);
            while (it.hasNext()) {
                AppLocaleManager appLocaleManager = (AppLocaleManager) ((WeakReference) it.next()).get();
                if (appLocaleManager == localeActivity || appLocaleManager == null) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Acts only when auto-store is enabled and does nothing otherwise.
     */
    public static void syncStoredLocales(Context context) {
        if (isAutoStoreLocalesEnabled(context)) {
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above the work is handed to a LocaleApplier in mode 0, and the
                // pending flag stops a second one being queued.
                if (!localeSyncPending) {
                    localeExecutor.execute(new LocaleApplier(context, 0));
                    return;
                }
                return;
            }
            // Before API 33 the locales are kept in the app's own storage.
            synchronized (storageLock) {
                // Nothing is chosen yet, so the stored tags are loaded once and adopted as current
                // only if the list is non-empty. With an empty stored list, currentLocales stays
                // null and later calls return here again without re-reading storage.
                if (currentLocales == null) {
                    if (storedLocales == null) {
                        storedLocales = LocaleListHolder.forLanguageTags(LocaleStorage.loadLocales(context));
                    }
                    if (storedLocales.impl.localeList.isEmpty()) {
                        return;
                    } else {
                        currentLocales = storedLocales;
                    }
                } else if (!currentLocales.equals(storedLocales)) {
                    storedLocales = currentLocales;
                    LocaleStorage.saveLocales(context, currentLocales.impl.localeList.toLanguageTags());
                }
            }
        }
    }
}
