/*
 * Passes an interstitial's load result to its MobileAdsLoader. Both outcomes first stop the
 * loader's timeout, then tell its listener if one is set. A success also stores the ad and the
 * load time.
 */
package io;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Forwards load results for an interstitial to its owning loader.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MobileAdsLoader owner;

    public InterstitialLoadCallback(MobileAdsLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AdLog.warn("InterstitialAd onAdFailedToLoad " + adError);
        owner.cancelTimeout();
        AdListener listener = owner.listener;
        // With no listener set, the failure is only logged.
        if (listener != null) {
            listener.onFailed("ErrorCode: " + adError);
        }
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // The new ad replaces any earlier one.
        owner.loadedAd = ad;
        owner.cancelTimeout();
        // lastLoadTime holds wall-clock milliseconds, taken when the ad arrives.
        owner.lastLoadTime = System.currentTimeMillis();
        AdLog.info("InterstitialAd onAdLoaded");
        AdListener listener = owner.listener;
        if (listener != null) {
            listener.onLoaded(owner);
        }
    }
}
