package io;

import androidx.activity.ComponentActivity;

import java.util.HashSet;

public final class InterstitialAdController {
    public static final HashSet testDeviceIds = RewardAdLoader.DEFAULT_TEST_DEVICE_IDS;
    public final ComponentActivity showAd;
    public final String adUnitId;
    public final boolean adsEnabled;
    public AdSlot interstitialAd;

    public InterstitialAdController(ComponentActivity componentActivity, String adUnitId, Block block) {
        this.showAd = componentActivity;
        this.adUnitId = adUnitId;
        // Touches AdsState so its static state is loaded.
        boolean ready = AdsState.ready;

        // Ads stay off for ad-free users or when the block returns true. Only the "_chance" path
        // preloads an ad.
        boolean runnable;
        if (DeepLearnCheck.isAdFree()) {
            AnalyticsLogger.log(adUnitId.concat("_adfree"));
            runnable = false;
        } else if (((Boolean) block.getValue()).booleanValue()) {
            runnable = false;
        } else {
            AnalyticsLogger.log(adUnitId.concat("_chance"));
            runnable = true;
        }
        this.adsEnabled = runnable;
        if (runnable) {
            RewardAdLoader loader = RewardAdLoader.getInstance(componentActivity, adUnitId);
            // Preload gives up after 1500 ms and retries at most 2 times, 200 ms apart.
            AdRequestConfig config = new AdRequestConfig(0);
            config.timeoutMillis = 1500L;
            config.testDeviceIds = testDeviceIds;
            config.maxRetries = 2L;
            config.retryDelayMillis = 200L;
            loader.load(componentActivity, config, new AdLoadListener(4, this));
        }
    }
    public final void showInterstitial() {
        try {
            if (!adsEnabled) {interstitialAd = null; return;}

            // A false result here drops any loaded ad and logs "_fullfreq" instead of showing.
            boolean z = AdsState.isAdsEnabled();

            if (!z) {
                AnalyticsLogger.log(adUnitId.concat("_fullfreq"));
                interstitialAd = null;
                return;
            }

            AdSlot ad = interstitialAd;
            ComponentActivity activity = showAd;
            final String unitId = adUnitId;

            if (ad == null) {
                RewardAdLoader loader = RewardAdLoader.getInstance(activity, unitId);

                // A previously cached ad is tried before the fallback. If both are null, "_noad"
                // is logged.
                AdSlot adToShow = loader.getCachedAd();
                if (adToShow == null) adToShow = loader.getFallbackAd();

                ad = adToShow;
                interstitialAd = ad;
            }

            if (ad == null) {
                AnalyticsLogger.log(unitId.concat("_noad"));
                interstitialAd = null;

                return;
            }
            ad.onPause(activity);
            interstitialAd = null;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // The slot is cleared on every exit, including exceptions, so a loaded ad is never
            // handed over twice.
            interstitialAd = null;
        }
    }
}
