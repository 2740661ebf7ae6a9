/*
 * Decides once, at construction, whether interstitial ads may run for one ad unit, and if so
 * starts a preload whose callback caches the loaded ad in interstitialAd. showInterstitial later
 * checks that flag and a shared frequency cap, and can fall back to an ad already held by the
 * unit's loader. It then shows the ad and clears the cache on every exit, so each cached ad is
 * used at most once.
 */
package io;

import androidx.activity.ComponentActivity;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;

public final class InterstitialAdController {
    public static final HashSet testDeviceIds = RewardAdLoader.DEFAULT_TEST_DEVICE_IDS;
    public final ComponentActivity showAd;
    public final String adUnitId;
    public final boolean adsEnabled;
    public AdSlot interstitialAd;

    public InterstitialAdController(ComponentActivity componentActivity, String adUnitId, Function0 block) {
        this.showAd = componentActivity;
        this.adUnitId = adUnitId;
        boolean runnable;
        // The ad-free check runs first, so block is only invoked for users who are not ad-free;
        // block returning true disables ads without logging an event.
        if (DeepLearnCheck.isAdFree()) {
            AnalyticsLogger.logEvent(adUnitId.concat("_adfree"));
            runnable = false;
        } else if (((Boolean) block.invoke()).booleanValue()) {
            runnable = false;
        } else {
            AnalyticsLogger.logEvent(adUnitId.concat("_chance"));
            runnable = true;
        }
        this.adsEnabled = runnable;
        if (runnable) {
            RewardAdLoader loader = RewardAdLoader.forSlot(componentActivity, adUnitId);
            AdRequestConfig config = new AdRequestConfig(0);
            config.timeoutMillis = 1500L;
            config.testDeviceIds = testDeviceIds;
            config.maxRetries = 2L;
            config.retryDelayMillis = 200L;
            loader.load(componentActivity, config, ad -> interstitialAd = ad);
        }
    }
    public final void showInterstitial() {
        try {
            if (!adsEnabled) {interstitialAd = null; return;}

            boolean z = AdFrequency.getInstance().allowsFullScreen();

            if (!z) {
                AnalyticsLogger.logEvent(adUnitId.concat("_fullfreq"));
                interstitialAd = null;
                return;
            }

            AdSlot ad = interstitialAd;
            ComponentActivity activity = showAd;
            final String unitId = adUnitId;

            // With no ad cached from the preload, the loader's loaded ad is tried, then its
            // fallback ad.
            if (ad == null) {
                RewardAdLoader loader = RewardAdLoader.forSlot(activity, unitId);

                AdSlot adToShow = loader.getLoadedAd();
                if (adToShow == null) adToShow = loader.getFallbackAd();

                ad = adToShow;
                interstitialAd = ad;
            }

            if (ad == null) {
                AnalyticsLogger.logEvent(unitId.concat("_noad"));
                interstitialAd = null;

                return;
            }
            ad.show(activity);
            interstitialAd = null;
        } catch (Exception e) {
            e.getMessage();
        } finally {
            interstitialAd = null;
        }
    }
}
