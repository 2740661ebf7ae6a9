/*
 * Holds a Context and two DataStore instances with no behavior. The constructor arguments
 * logSource and logEnvironment are stored as primaryStore and fallbackStore.
 */
package io;

import android.content.Context;
import androidx.datastore.core.DataStore;

public final class DualStoreHolder {
    public final Context context;
    public final DataStore primaryStore;
    public final DataStore fallbackStore;

    public DualStoreHolder(Context context, DataStore logSource, DataStore logEnvironment) {
        this.context = context;
        this.primaryStore = logSource;
        this.fallbackStore = logEnvironment;
    }

}
