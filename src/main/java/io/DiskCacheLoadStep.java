/*
 * Tries to serve a load from the disk cache by walking the cache keys in order, looking each one
 * up on disk together with the helper's signature. For a hit, the registry's model loaders for
 * that file are tried in turn until one yields load data whose data class has a load path. That
 * fetch is then started with this object as its callback, and its result or failure is passed on
 * to the step callback marked as disk-cache data. The key, file, loader list and both indexes
 * persist between startNext calls, so each call resumes where the last one stopped.
 */
package io;

import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.List;

public final class DiskCacheLoadStep implements LoadStep, FetchCallback {
    public final List cacheKeys;
    public final LoadStepCallback callback;
    public SourceKey currentKey;
    public File cacheFile;
    public int loaderIndex;
    public List modelLoaders;
    public final LoadHelper helper;
    /**
     * Starts at -1 so that the first increment in startNext selects key 0.
     */
    public int sourceIndex = -1;
    public volatile PendingLoad loadData;

    public DiskCacheLoadStep(List cacheKeys, LoadHelper helper, LoadStepCallback callback) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final boolean startNext() {
        while (true) {
            List loaders = this.modelLoaders;
            boolean started = false;
            // Moves to the next key when there is no loader list yet or the current one is used
            // up. A cache miss leaves the old, exhausted list in place, so the loop advances
            // again.
            if (loaders == null || this.loaderIndex >= loaders.size()) {
                int nextIndex = this.sourceIndex + 1;
                this.sourceIndex = nextIndex;
                if (nextIndex >= this.cacheKeys.size()) {
                    return false;
                }
                SourceKey key = (SourceKey) this.cacheKeys.get(this.sourceIndex);
                CacheFileKey cacheKey = new CacheFileKey(key, this.helper.signature);
                File file = this.helper.diskCacheProvider.getDiskCache().get(cacheKey);
                this.cacheFile = file;
                if (file != null) {
                    this.currentKey = key;
                    this.modelLoaders = this.helper.glideContext.getRegistry().getModelLoaders(this.cacheFile);
                    this.loaderIndex = 0;
                }
            } else {
                // Cleared before the loaders are tried so that load data from the previous attempt
                // is not kept.
                this.loadData = null;
                while (!started && this.loaderIndex < this.modelLoaders.size()) {
                    FileLoader loader = (FileLoader) this.modelLoaders.get(this.loaderIndex++);
                    File file = this.cacheFile;
                    LoadHelper helper = this.helper;
                    this.loadData = loader.buildLoadData(file, helper.width, helper.height, helper.options);
                    if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                // Returns false once this file's remaining loaders all fail, without trying
                // further keys in the same call; the next call moves on to the next key.
                return started;
            }
        }
    }

    @Override
    public final void cancel() {
        PendingLoad pending = this.loadData;
        if (pending != null) {
            pending.fetcher.cancel();
        }
    }

    @Override
    public final void onDataReady(Object data) {
        // The current key is passed both as the source key and as the last argument.
        this.callback.onDataFetcherReady(this.currentKey, data, this.loadData.fetcher, DataSource.DATA_DISK_CACHE, this.currentKey);
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        this.callback.onDataFetcherFailed(this.currentKey, exc, this.loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
