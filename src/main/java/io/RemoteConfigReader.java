/*
 * Static readers over Firebase Remote Config that look a key up first in the active cache and then
 * in the in-app defaults. Only a hit in the active values calls notifyListeners. A value taken
 * from the defaults, or no value at all, does not. When a key is missing everywhere, the readers
 * fall back to false, 0 or an empty string.
 */
package io;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

/**
 * Remote Config Value
 */
public abstract class RemoteConfigReader {


    /**
     * 读取远程boolean参数
     */
    public static boolean getBoolean(String request) {
        ConfigGetParameterHandler settings = FirebaseRemoteConfig.getInstance().parameterHandler;
        ConfigCacheClient active = settings.activeCache;
        String value = ConfigGetParameterHandler.readString(active, request);
        Pattern falsePattern = ConfigGetParameterHandler.FALSE_PATTERN;
        Pattern truePattern = ConfigGetParameterHandler.TRUE_PATTERN;
        // An active value counts only if it matches TRUE_PATTERN or FALSE_PATTERN. Any other text
        // falls through to the defaults, e.g. an active "maybe" with a default matching
        // TRUE_PATTERN returns true.
        if (value != null) {
            if (truePattern.matcher(value).matches()) {
                settings.notifyListeners(request, active.getCached());
                return true;
            }
            if (falsePattern.matcher(value).matches()) {
                settings.notifyListeners(request, active.getCached());
                return false;
            }
        }

        String defaultsValue = ConfigGetParameterHandler.readString(settings.defaultsCache, request);
        if (defaultsValue != null) {
            if (truePattern.matcher(defaultsValue).matches()) {
                return true;
            }
            // A default that does not match TRUE_PATTERN yields false, whether it matches
            // FALSE_PATTERN or not.
            falsePattern.matcher(defaultsValue).matches();
        }
        return false;
    }






    /**
     * 获取自定义参数Long型值
     */
    public static final long getLong(String request) {
        Intrinsics.checkNotNullParameter(request, "key");
        ConfigGetParameterHandler settings = FirebaseRemoteConfig.getInstance().parameterHandler;
        ConfigCacheClient active = settings.activeCache;
        // Reads the cached active container. If none is cached yet, the defaults are used.
        ConfigContainer container = active.getCached();
        Long defaultsValue = null;
        Long settingsValue;
        if (container != null) {
            try {
                // JSONObject.getLong throws when the key is missing or its value cannot be read as
                // a long. That case is treated as absent and leads on to the defaults.
                settingsValue = container.values.getLong(request);
            } catch (JSONException e) {
                settingsValue = null;
            }
        } else {
            settingsValue = null;
        }
        if (settingsValue != null) {
            settings.notifyListeners(request, active.getCached());
            return settingsValue;
        }

        ConfigContainer defaults = settings.defaultsCache.getCached();
        if (defaults != null) {
            try {
                defaultsValue = defaults.values.getLong(request);
            } catch (JSONException e) {
            }
        }
        if (defaultsValue != null) {
            return defaultsValue;
        }

        Pattern truePattern = ConfigGetParameterHandler.TRUE_PATTERN;
        // Neither source holds a usable value, so 0 is returned.
        return 0L;
    }





    /**
     * 获取自定义参数String值
     */
    public static final String getString(String request) {
        Intrinsics.checkNotNullParameter(request, "key");
        ConfigGetParameterHandler settings = FirebaseRemoteConfig.getInstance().parameterHandler;
        ConfigCacheClient active = settings.activeCache;
        String value = ConfigGetParameterHandler.readString(active, request);
        // Any non-null active value is returned as it is.
        if (value != null) {
            settings.notifyListeners(request, active.getCached());
            return value;
        }

        String defaultsValue = ConfigGetParameterHandler.readString(settings.defaultsCache, request);
        if (defaultsValue != null) {
            return defaultsValue;
        }

        // With no value anywhere the caller gets an empty string, never null.
        return "";
    }



}
