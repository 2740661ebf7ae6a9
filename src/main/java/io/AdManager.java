package io;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The app-wide ad setup made at start (ScannerApp): whether it ran and the config it chose.
 */
public final class AdManager {
    /** Every ad type the loaders know of, including the Facebook ones ScannerApp drops. */
    public static final Set<String> defaultAdTypes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "adm", "ab_open", "ab_banner", "ab_interstitial", "adm_fr", "adm_reward", "pl", "func",
            "fb", "fbiab_banner", "fb_interstitial", "fbnative_banner")));
    public static volatile boolean configured;
    public static volatile AdConfig config;

    private AdManager() {
    }
}
