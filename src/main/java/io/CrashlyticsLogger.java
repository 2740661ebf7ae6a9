/*
 * Invokes messageBlock only when condition returns false, then queries Log.isLoggable at level 3
 * for a fixed tag.
 */
package io;

import android.util.Log;
import kotlin.jvm.functions.Function0;

public final class CrashlyticsLogger {
    public static void logIfNotEnabled(Function0 condition, Function0 messageBlock) {
        if (!(Boolean) condition.invoke()) {
            String message = (String) messageBlock.invoke();
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
    }
}
