/*
 * Loads and shows one Google Mobile Ads full-screen ad whose kind is fixed by adType: 0 for an
 * interstitial, 1 for a rewarded interstitial, anything else for a rewarded ad. loadAd stores the
 * listener, optionally registers a test device, starts the SDK load with a callback bound to this
 * loader, and starts the inherited timeout. show(Activity) casts loadedAd to the class for adType,
 * attaches a full-screen callback and displays the ad. onHidden routes to show(Activity) using the
 * stored context, and show() only reports TIME_OUT to the listener.
 */
package io;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MobileAdsLoader extends AdSlot {
    /**
     * Set once at construction; every switch in this class branches on it and treats values other
     * than 0 and 1 as rewarded.
     */
    public final int adType;
    /**
     * Must hold the SDK class matching adType, since show(Activity) casts it without checking.
     */
    public Object loadedAd; // loaded interstitial, rewarded interstitial or rewarded ad
    /**
     * onHidden needs an Activity here; show(Activity) clears it for types 0 and 1.
     */
    public Context context;

    public MobileAdsLoader(int adType) {
        this.adType = adType;
    }

    /**
     * Returns a fixed label for each ad type; every adType other than 0 and 1 shares adm_reward.
     */
    @Override
    public final String getSource() {
        switch (adType) {
            case 0:
                return "ab_interstitial";
            case 1:
                return "adm_fr";
            default:
                return "adm_reward";
        }
    }

    /**
     * Each branch follows the same steps: keep the listener, register the test device when
     * AdDebug.enabled, build a default AdRequest, and call the SDK's static load with adId and a
     * type-specific callback given this loader. The branches differ only in which load call they
     * use and whether startTimeout runs before or after it.
     */
    @Override
    public final void loadAd(Context context, AdListener listener) {
        switch (adType) {
            case 0: {
                this.listener = listener;
                if (AdDebug.enabled) {
                    // The list holds the single id from RewardAdLoader.getTestDeviceId.
                    // MobileAds.setRequestConfiguration sets the app-wide SDK configuration, so
                    // every later request uses these test ids with the DEFAULT personalization
                    // state.
                    List testDevices = Arrays.asList(new String[]{RewardAdLoader.getTestDeviceId(context)});
                    AdLog.info("Admob add test device: " + testDevices);
                    ArrayList deviceIds = new ArrayList<>();
                    RequestConfiguration.PublisherPrivacyPersonalizationState state = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
                    deviceIds.clear();
                    if (testDevices != null) {
                        deviceIds.addAll(testDevices);
                    }
                    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(deviceIds).setPublisherPrivacyPersonalizationState(state).build());
                    // Reads the configuration back from the SDK so the log shows the ids actually
                    // in effect.
                    AdLog.info("Admob test devices: " + MobileAds.getRequestConfiguration().getTestDeviceIds());
                }
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest request = requestBuilder.build();
                InterstitialAd.load(context, adId, request, new InterstitialLoadCallback(this));
                startTimeout();
                break;
            }
            case 1: {
                this.listener = listener;
                boolean debug = AdDebug.enabled;
                Context activityContext = context;
                if (debug) {
                    List testDevices = Arrays.asList(new String[]{RewardAdLoader.getTestDeviceId(activityContext)});
                    AdLog.info("Admob add test device: " + testDevices);
                    ArrayList deviceIds = new ArrayList<>();
                    RequestConfiguration.PublisherPrivacyPersonalizationState state = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
                    deviceIds.clear();
                    if (testDevices != null) {
                        deviceIds.addAll(testDevices);
                    }
                    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(deviceIds).setPublisherPrivacyPersonalizationState(state).build());
                    AdLog.info("Admob test devices: " + MobileAds.getRequestConfiguration().getTestDeviceIds());
                }
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest request = requestBuilder.build();
                // Here startTimeout runs before the load call, the reverse of the other two
                // branches.
                startTimeout();
                RewardedInterstitialAd.load(activityContext, adId, request, new RewardedInterstitialLoadCallback(this));
                break;
            }
            default: {
                this.listener = listener;
                RewardedLoadCallback callback = new RewardedLoadCallback(this);
                if (AdDebug.enabled) {
                    List testDevices = Arrays.asList(new String[]{RewardAdLoader.getTestDeviceId(context)});
                    AdLog.info("Admob add test device: " + testDevices);
                    ArrayList deviceIds = new ArrayList<>();
                    RequestConfiguration.PublisherPrivacyPersonalizationState state = RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT;
                    deviceIds.clear();
                    if (testDevices != null) {
                        deviceIds.addAll(testDevices);
                    }
                    MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(deviceIds).setPublisherPrivacyPersonalizationState(state).build());
                    AdLog.info("Admob test devices: " + MobileAds.getRequestConfiguration().getTestDeviceIds());
                }
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest request = requestBuilder.build();
                RewardedAd.load(context, adId, request, callback);
                startTimeout();
                break;
            }
        }
    }

    /**
     * Displays nothing: for every adType it reports TIME_OUT to the listener stored by loadAd, if
     * there is one.
     */
    @Override
    public final void show() {
        switch (adType) {
            case 0: {
                AdListener callback = this.listener;
                if (callback != null) {
                    callback.onFailed("TIME_OUT");
                }
                break;
            }
            case 1: {
                AdListener callback = this.listener;
                if (callback != null) {
                    callback.onFailed("TIME_OUT");
                }
                break;
            }
            default: {
                AdListener callback = this.listener;
                if (callback != null) {
                    callback.onFailed("TIME_OUT");
                }
                break;
            }
        }
    }

    /**
     * Displays the ad through show(Activity) only when the stored context is an Activity;
     * otherwise it throws a RuntimeException whose message names the interstitial or rewarded
     * case.
     */
    @Override
    public final void onHidden() {
        switch (adType) {
            case 0: {
                if (this.context instanceof Activity) {
                    show((Activity) this.context);
                } else {
                    throw new RuntimeException("onInterstitialAdFailedToShow as not activity context");
                }
                break;
            }
            case 1: {
                if (this.context instanceof Activity) {
                    show((Activity) this.context);
                } else {
                    throw new RuntimeException("onRewardedAdFailedToShow as not activity context");
                }
                break;
            }
            default: {
                if (this.context instanceof Activity) {
                    show((Activity) this.context);
                } else {
                    throw new RuntimeException("onRewardedAdFailedToShow as not activity context");
                }
                break;
            }
        }

    }

    /**
     * Does nothing, apart from logging an error for interstitials, when loadedAd is null. Each
     * type passes its own FullScreenCallback integer (0, 2 or 3), and the two reward types also
     * pass an EarnedRewardListener with 2 or 3.
     */
    @Override
    public final void show(Activity activity) {
        switch (adType) {
            case 0:
                InterstitialAd interstitial = (InterstitialAd) loadedAd;
                if (interstitial != null) {
                    FullScreenCallback adCallbackDelegate = new FullScreenCallback(this, 0);
                    interstitial.setFullScreenContentCallback(adCallbackDelegate);

                    ((InterstitialAd) loadedAd).show(activity);
                    // Clearing context and loadedAd after showing means a second call logs the
                    // not-loaded error instead of showing the same interstitial again.
                    this.context = null;
                    loadedAd = null;
                } else
                    AdLog.error("JJJ Interstitial not loaded!!! ");

                break;

            case 1:
                if ((RewardedInterstitialAd) loadedAd != null) {
                    this.context = null;
                    RewardedInterstitialAd loaded = (RewardedInterstitialAd) this.loadedAd;
                    FullScreenCallback adCallbackDelegate = new FullScreenCallback(this, 2);
                    loaded.setFullScreenContentCallback(adCallbackDelegate);

                    ((RewardedInterstitialAd) loadedAd).show(activity, new EarnedRewardListener(2, this));

                }
                break;

            default:
                RewardedAd loaded1 = (RewardedAd) loadedAd;
                if (loaded1 != null) {
                    // The rewarded ad is shown first and its full-screen callback attached
                    // afterwards; loadedAd is then cleared, so a second call finds null and
                    // returns.
                    loaded1.show(activity, new EarnedRewardListener(3, this));
                    RewardedAd rewarded = (RewardedAd) loadedAd;
                    FullScreenCallback adCallbackDelegate = new FullScreenCallback(this, 3);
                    rewarded.setFullScreenContentCallback(adCallbackDelegate);
                    loadedAd = null;
                }
                break;
        }
    }
}
