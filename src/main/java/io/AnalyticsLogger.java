package io;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * App events to Firebase Analytics. ScannerApp stores the analytics instance here once Firebase is
 * up; events logged before that are dropped.
 */
public final class AnalyticsLogger {
    public static FirebaseAnalytics analytics;

    private AnalyticsLogger() {
    }

    public static void logEvent(String name) {
        logEvent(name, null);
    }

    public static void logEvent(String name, Bundle params) {
        FirebaseAnalytics target = analytics;
        if (target != null) target.logEvent(name, params);
    }
}
