/*
 * Keeps one PrefsCache per preferences file name in a static map, each holding that file's
 * private-mode SharedPreferences from the app context, with blank names mapped to spUtils.
 */
package io;

import android.content.SharedPreferences;

import java.util.HashMap;

public final class PrefsCache {
    public static final HashMap instances = new HashMap();
    public SharedPreferences prefs;

    public static PrefsCache getInstance(String name) {
        int length = name.length();
        int i = 0;
        // A blank name falls back to the default preferences file
        while (true) {
            // Reached only when every character is whitespace, including an empty name; a name
            // like " a" is kept as is, not trimmed.
            if (i >= length) {
                name = "spUtils";
                break;
            }
            if (!Character.isWhitespace(name.charAt(i))) {
                break;
            }
            i++;
        }
        HashMap cache = instances;
        PrefsCache prefsCache = (PrefsCache) cache.get(name);
        // The unlocked lookup is a fast path, and repeating it under the class lock stops two
        // threads from both creating and storing an entry for one name.
        if (prefsCache == null) {
            synchronized (PrefsCache.class) {
                prefsCache = (PrefsCache) cache.get(name);
                if (prefsCache == null) {
                    prefsCache = new PrefsCache();
                    prefsCache.prefs = AppContextProvider.getApp().getSharedPreferences(name, 0);
                    cache.put(name, prefsCache);
                }
            }
        }
        return prefsCache;
    }
}
