package io;

import android.util.Log;

/**
 * The app's debug log.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String message) {
        Log.d("AppLog", message);
    }
}
