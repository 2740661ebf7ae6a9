package io;

import java.util.HashSet;
import java.util.Set;

/**
 * The app's ad setup: the AdMob app id and the ad types it uses (ScannerApp fills it in and hands
 * it to AdManager). RewardAdLoader skips ad units of other types.
 */
public final class AdConfig {
    public String appId;
    public Set<String> adTypes = new HashSet<>();
}
