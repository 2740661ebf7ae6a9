/*
 * Builds log tags by prefixing "TRuntime." and checks Log.isLoggable before logging. Below API 26
 * the tag is cut to 23 characters, the limit older Android versions enforce.
 */
package io;

import android.os.Build;
import android.util.Log;

public abstract class TagLogger {
    public static void logDebug(Object obj, String str, String str2) {
        // 3 is Log.DEBUG; logError checks 6, which is Log.ERROR.
        if (Log.isLoggable(buildTag(str), 3)) {
            String.format(str2, obj);
        }
    }

    public static void logError(String str, String str2, Exception exc) {
        String buildTag = buildTag(str);
        if (Log.isLoggable(buildTag, 6)) {
            Log.e(buildTag, str2, exc);
        }
    }

    public static String buildTag(String str) {
        if (Build.VERSION.SDK_INT < 26) {
            String tag = "TRuntime.".concat(str);
            // "TRuntime." is 9 characters, so any str up to 14 characters is kept whole. A
            // 20-character str gives 29 characters, cut to 23.
            return tag.length() > 23 ? tag.substring(0, 23) : tag;
        }
        return "TRuntime.".concat(str);
    }
}
