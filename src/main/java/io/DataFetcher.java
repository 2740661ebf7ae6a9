/*
 * Declares a Glide-style fetcher: load at a priority into a callback, clean up or cancel, and
 * report data class and source.
 */
package io;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher {
    void loadData(Priority priority, com.bumptech.glide.load.data.DataFetcher.DataCallback callback);

    void cleanup();

    void cancel();

    Class getDataClass();

    DataSource getDataSource();
}
