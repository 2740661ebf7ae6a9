/*
 * Stand-in for Firebase Remote Config's value reader (firebase-config is not served): reads a
 * key from a cache, with the real client's boolean patterns. There are no personalization
 * listeners here, so notifyListeners has nothing to call.
 */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;

import java.util.regex.Pattern;

public class ConfigGetParameterHandler {
    public static final Pattern TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient activeCache;
    public final ConfigCacheClient defaultsCache;

    public ConfigGetParameterHandler(ConfigCacheClient activeCache, ConfigCacheClient defaultsCache) {
        this.activeCache = activeCache;
        this.defaultsCache = defaultsCache;
    }

    public static String readString(ConfigCacheClient cache, String key) {
        ConfigContainer container = cache.getCached();
        if (container == null) return null;
        try {
            return container.values.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public void notifyListeners(String key, ConfigContainer container) {
    }
}
