package io;

import android.util.Log;

public final class CrashlyticsLogger {
    /**
     * Both blocks are evaluated lazily; the message block runs only when the condition yields
     * false.
     */
    public static void logIfNotEnabled(Block condition, Block messageBlock) {
        if (!(Boolean) condition.invoke()) {
            String message = (String) messageBlock.invoke();
            Log.isLoggable("FirebaseCrashlytics", 3);
        }
    }
}
