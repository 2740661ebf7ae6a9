package io;

import java.util.Set;

/**
 * Options of one RewardAdLoader.load: how long each ad may take, how often and how soon a failed
 * load is retried, how soon a new load may follow the last one, which ad types the request skips,
 * and test devices to register.
 */
public final class AdRequestConfig {
    /** Per-ad load timeout; 0 keeps the ad's own default (AdSlot.timeoutMillis). */
    public long timeoutMillis;
    public long maxRetries;
    public long retryDelayMillis;
    /** A load asked for sooner than this after the last one started is not started again. */
    public long minInterval;
    /** Ad types ("pl", "fbnative_banner" ...) left out of this request. */
    public Set<String> adTypes;
    public Set<String> testDeviceIds;

    /** The argument is the number of retries; callers start from 0 and set what they need. */
    public AdRequestConfig(int retries) {
        this.maxRetries = retries;
    }

    boolean allows(String type) {
        return adTypes == null || !adTypes.contains(type);
    }
}
