package io;

/**
 * Forwards load results for a rewarded interstitial to its owning loader.
 */
public final class RewardedInterstitialLoadCallback extends LoadCallbackBase {
    public final MobileAdsLoader owner;

    public RewardedInterstitialLoadCallback(MobileAdsLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadError adError) {
        StringBuilder sb = new StringBuilder();
        sb.append("RewardedInterstitialAd onAdFailedToLoad ");
        sb.append(adError);
        AdLog.warn(sb.toString());

        AdSlot ad = this.owner;
        // The timeout is cancelled before notifying, so a late timeout does not report a second
        // outcome.
        ad.cancelTimeout();
        AdEventListener listener = ad.listener;
        if (listener != null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("ErrorCode: ");
            sb2.append(adError);
            listener.onFailed(sb2.toString());
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        LoadedAd loadedAd = (LoadedAd) ad;
        MobileAdsLoader loader = this.owner;
        Object previous = loader.loadedAd;
        // The new ad replaces any earlier one; loadedAt records when the ad was loaded.
        loader.loadedAd = loadedAd;
        loader.cancelTimeout();
        loader.loadedAt = System.currentTimeMillis();
        AdLog.info("RewardedInterstitialAd onAdLoaded");
        AdEventListener listener = loader.listener;
        if (listener != null) {
            listener.onLoaded(loader);
        }
    }
}
