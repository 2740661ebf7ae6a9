/*
 * Relays Google Mobile Ads rewarded interstitial load results to a MobileAdsLoader. On failure and
 * on success alike it cancels the loader's timeout, then notifies the loader's listener, if one is
 * set, with an error text or the loader itself.
 */
package io;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    public final MobileAdsLoader owner;

    public RewardedInterstitialLoadCallback(MobileAdsLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        StringBuilder sb = new StringBuilder();
        sb.append("RewardedInterstitialAd onAdFailedToLoad ");
        sb.append(adError);
        AdLog.warn(sb.toString());

        // The owner is used here through its AdSlot type. The listener receives "ErrorCode: "
        // followed by the error's string form.
        AdSlot ad = this.owner;
        ad.cancelTimeout();
        AdListener listener = ad.listener;
        if (listener != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("ErrorCode: ");
            sb2.append(adError);
            listener.onFailed(sb2.toString());
        }
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd ad) {
        RewardedInterstitialAd loadedAd = ad;
        MobileAdsLoader loader = this.owner;
        Object previous = loader.loadedAd;
        // The new ad replaces loadedAd, and lastLoadTime is stamped with wall-clock milliseconds,
        // both before onLoaded runs, so the listener already sees both.
        loader.loadedAd = loadedAd;
        loader.cancelTimeout();
        loader.lastLoadTime = System.currentTimeMillis();
        AdLog.info("RewardedInterstitialAd onAdLoaded");
        AdListener listener = loader.listener;
        if (listener != null) {
            listener.onLoaded(loader);
        }
    }
}
