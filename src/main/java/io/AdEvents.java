package io;

/**
 * Ad events of the ad layer. They reach analytics once ScannerApp has set a logger; before that
 * they are only written to the log.
 */
public final class AdEvents {
    public static volatile AdEventLogger logger;

    private AdEvents() {
    }

    public static void log(String event, String detail) {
        AdLog.info(event + " " + detail);
        AdEventLogger current = logger;
        if (current != null) {
            current.log(event, detail);
        }
    }
}
