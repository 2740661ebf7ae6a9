/* Stand-in for Firebase Remote Config's config cache (firebase-config is not served): in memory. */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private volatile ConfigContainer cached;

    public ConfigContainer getCached() {
        return cached;
    }

    public Task<ConfigContainer> get() {
        return Tasks.forResult(cached);
    }

    public Task<ConfigContainer> put(ConfigContainer container) {
        cached = container;
        return Tasks.forResult(container);
    }
}
