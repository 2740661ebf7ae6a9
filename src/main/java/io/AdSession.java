package io;

/**
 * The full-screen ad state of this app session: whether one is on screen, and when one was last
 * seen (AdSlot.trackImpression, for the full-screen sources).
 */
public final class AdSession {
    public static volatile boolean active;
    public static volatile long lastShowTime;

    private AdSession() {
    }

    /**
     * Called when the app's own screen is back in front (resume, exit dialog): no full-screen ad
     * is on screen any more.
     */
    public static void reset() {
        active = false;
    }
}
