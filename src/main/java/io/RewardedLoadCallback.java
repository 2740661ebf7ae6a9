/*
 * Takes the SDK's load outcome for one rewarded ad and hands it to the MobileAdsLoader that asked
 * for it. In both cases the loader's timeout is cancelled first, then any listener hears onFailed
 * or onLoaded.
 */
package io;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Forwards load results for a rewarded ad to its owning loader.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final MobileAdsLoader owner;

    public RewardedLoadCallback(MobileAdsLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdLog.warn("RewardedAd onAdFailedToLoad " + adError);
        owner.cancelTimeout();
        AdListener listener = owner.listener;
        if (listener != null) {
            // The error string is the LoadAdError's own text after an "ErrorCode: " prefix.
            listener.onFailed("ErrorCode: " + adError);
        }
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // The new ad replaces any earlier one.
        owner.loadedAd = ad;
        owner.cancelTimeout();
        owner.lastLoadTime = System.currentTimeMillis();
        AdLog.info("RewardedAd onAdLoaded");
        AdListener listener = owner.listener;
        if (listener != null) {
            // The listener gets the owning loader rather than the RewardedAd.
            listener.onLoaded(owner);
        }
    }
}
