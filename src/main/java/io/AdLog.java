/*
 * Static wrappers over android.util.Log that write ad-layer messages at info, warning or error
 * level under one fixed tag.
 */
package io;

import android.util.Log;

/**
 * Log of the ad layer (tag "AdLog").
 */
public final class AdLog {
    private static final String TAG = "AdLog";

    private AdLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
