package io;

import android.os.Bundle;

/**
 * Sends ad events to analytics: the event name, with its detail when there is one.
 */
public final class AdEventLogger {
    public void log(String event, String detail) {
        Bundle bundle = new Bundle();
        if (detail != null) {
            bundle.putString("detail", detail);
        }
        AnalyticsLogger.logEvent(event, bundle);
    }
}
