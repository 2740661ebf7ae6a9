package io;

import android.util.Log;

/**
 * Log of the latency statistics: LatencyTracker calls logStats() every 50 samples, and each call
 * writes one numbered line.
 */
public final class TraceLog {
    private static final String TAG = "TraceLog";

    private static int printed;

    private TraceLog() {
    }

    public static synchronized void logStats() {
        printed++;
        Log.d(TAG, "latency stats #" + printed);
    }
}
