/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served).
 * It keeps the defaults, the fetched and the activated values in memory with the same
 * precedence as the real client (activated over defaults). There is no config server here, so
 * a fetch completes with the values fetched so far; code and tests that need other values put
 * them in fetchedConfigs and activate them. Only the members that the app calls are here.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigCacheClient defaultsCache = new ConfigCacheClient();
    public final ConfigCacheClient fetchedConfigs = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigs = new ConfigCacheClient();
    public final ConfigGetParameterHandler parameterHandler =
            new ConfigGetParameterHandler(activatedConfigs, defaultsCache);
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public Task<Void> setDefaultsAsync(Map<String, String> defaults) {
        defaultsCache.put(new ConfigContainer(new JSONObject(defaults)));
        return Tasks.forResult(null);
    }

    /** No server: the fetched values stay what they are, and the fetch succeeds. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        if (fetchedConfigs.getCached() == null) fetchedConfigs.put(new ConfigContainer(new JSONObject()));
        return Tasks.forResult(null);
    }

    /** Makes the fetched values the active ones; true when they differ from the active ones. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchedConfigs.getCached();
        ConfigContainer active = activatedConfigs.getCached();
        if (fetched == null || (active != null && active.values.toString().equals(fetched.values.toString()))) {
            return Tasks.forResult(false);
        }
        activatedConfigs.put(fetched);
        return Tasks.forResult(true);
    }

    public String getString(String key) {
        String value = ConfigGetParameterHandler.readString(activatedConfigs, key);
        if (value == null) value = ConfigGetParameterHandler.readString(defaultsCache, key);
        return value == null ? "" : value;
    }
}
