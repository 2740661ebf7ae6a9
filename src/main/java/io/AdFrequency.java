package io;

import java.util.HashMap;

/**
 * How often ads may show. The counters by ad unit start empty on every launch (ScannerApp).
 */
public final class AdFrequency {
    private static AdFrequency instance;
    public HashMap<String, AdConfig> counters = new HashMap<>();
    public int mode;

    public static synchronized AdFrequency getInstance() {
        if (instance == null) {
            instance = new AdFrequency();
        }
        return instance;
    }

    /** A full-screen ad may show only when none is on screen already. */
    public boolean allowsFullScreen() {
        return !AdSession.active;
    }
}
