package io;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Forwards load results of an app-open ad to its owning loader; the ad is kept in the loader's
 * shared AdLoader.appOpenAd.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdLoader owner;

    public AppOpenLoadCallback(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        AdLoader.appOpenAd = ad;
        owner.cancelTimeout();
        owner.lastLoadTime = System.currentTimeMillis();
        AdLog.info("OpenAd onAdLoaded");
        AdListener listener = owner.listener;
        if (listener != null) {
            listener.onLoaded(owner);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdLog.warn("OpenAd onAdFailedToLoad " + error);
        owner.cancelTimeout();
        AdListener listener = owner.listener;
        if (listener != null) {
            listener.onFailed("ErrorCode: " + error);
        }
    }
}
