/*
 * Builds one shared PerfTracker at class load, with a delegate only when
 * PlatformChecks.isAvailable() holds, otherwise null.
 */
package io;

public final class DefaultConfigHolder {
    public static final PerfTracker sharedInstance;

    static {
        PerfTracker tracker = new PerfTracker(11, false);
        tracker.delegate = PlatformChecks.isAvailable() ? tracker.createDelegate() : null;
        sharedInstance = tracker;
    }
}
