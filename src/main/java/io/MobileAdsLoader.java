package io;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration$PublisherPrivacyPersonalizationState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads and shows one full-screen ad. adType 0 is interstitial, 1 is rewarded interstitial, and
 * any other value is rewarded.
 */
public final class MobileAdsLoader extends AdSlot {
    public final int adType;
    public Object loadedAd; // loaded interstitial, rewarded interstitial or rewarded ad
    public Context context;

    public MobileAdsLoader(int adType) {
        this.adType = adType;
    }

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

    @Override
    public final void loadAd(Context context, AdLoadListener listener) {
        // Every branch sets the listener first, so load callbacks and the timeout can report to
        // it. Only the debug path registers the device as a test device.
        switch (adType) {
            case 0: {
                this.listener = listener;
                if (AdDebug.enabled) {
                    List testDevices = Arrays.asList(new String[]{DeviceIdUtils.getTestDeviceId(context)});
                    AdLog.info("Admob add test device: " + testDevices);
                    ArrayList deviceIds = new ArrayList<>();
                    RequestConfiguration$PublisherPrivacyPersonalizationState state = RequestConfiguration$PublisherPrivacyPersonalizationState.DEFAULT;
                    deviceIds.clear();
                    if (testDevices != null) {
                        deviceIds.addAll(testDevices);
                    }
                    MobileAds.a(new TestDeviceConfiguration(deviceIds, state));
                    AdLog.info("Admob test devices: " + AdsSettings.getInstance().configuration.getTestDeviceIds());
                }
                AdRequestBuilder requestBuilder = new AdRequestBuilder(3);
                AdLoadRequest request = new AdLoadRequest(requestBuilder);
                InterstitialAdHandle.load(context, adId, request, new InterstitialLoadCallback(this));
                startTimeout();
                break;
            }
            case 1: {
                this.listener = listener;
                boolean debug = AdDebug.enabled;
                // This branch and the default one use the stored context field, not the parameter.
                // That field has to be set before loadAd is called.
                Context activityContext = this.context;
                if (debug) {
                    List testDevices = Arrays.asList(new String[]{DeviceIdUtils.getTestDeviceId(activityContext)});
                    AdLog.info("Admob add test device: " + testDevices);
                    ArrayList deviceIds = new ArrayList<>();
                    RequestConfiguration$PublisherPrivacyPersonalizationState state = RequestConfiguration$PublisherPrivacyPersonalizationState.DEFAULT;
                    deviceIds.clear();
                    if (testDevices != null) {
                        deviceIds.addAll(testDevices);
                    }
                    MobileAds.a(new TestDeviceConfiguration(deviceIds, state));
                    AdLog.info("Admob test devices: " + AdsSettings.getInstance().configuration.getTestDeviceIds());
                }
                AdRequestBuilder requestBuilder = new AdRequestBuilder(3);
                AdLoadRequest request = new AdLoadRequest(requestBuilder);
                // Here the timeout starts before the load call. In the other branches it starts
                // after.
                startTimeout();
                RewardedInterstitialHandle.load(activityContext, adId, request, new RewardedInterstitialLoadCallback(this));
                break;
            }
            default: {
                this.listener = listener;
                RewardedLoadCallback callback = new RewardedLoadCallback(this);
                if (AdDebug.enabled) {
                    List testDevices = Arrays.asList(new String[]{DeviceIdUtils.getTestDeviceId(this.context)});
                    AdLog.info("Admob add test device: " + testDevices);
                    ArrayList deviceIds = new ArrayList<>();
                    RequestConfiguration$PublisherPrivacyPersonalizationState state = RequestConfiguration$PublisherPrivacyPersonalizationState.DEFAULT;
                    deviceIds.clear();
                    if (testDevices != null) {
                        deviceIds.addAll(testDevices);
                    }
                    MobileAds.a(new TestDeviceConfiguration(deviceIds, state));
                    AdLog.info("Admob test devices: " + AdsSettings.getInstance().configuration.getTestDeviceIds());
                }
                AdRequestBuilder requestBuilder = new AdRequestBuilder(3);
                AdLoadRequest request = new AdLoadRequest(requestBuilder);
                RewardedAdHandle.load(context, adId, request, callback);
                startTimeout();
                break;
            }
        }
    }

    @Override
    public final void show() {
        // Every branch reports "TIME_OUT" to the listener, if there is one, and nothing else
        // happens.
        switch (adType) {
            case 0: {
                AdCallback callback = this.listener;
                if (callback != null) {
                    callback.onError("TIME_OUT");
                }
                break;
            }
            case 1: {
                AdCallback callback = this.listener;
                if (callback != null) {
                    callback.onError("TIME_OUT");
                }
                break;
            }
            default: {
                AdCallback callback = this.listener;
                if (callback != null) {
                    callback.onError("TIME_OUT");
                }
                break;
            }
        }
    }

    @Override
    public final void onHidden() {
        switch (adType) {
            case 0: {
                if (this.context instanceof Activity) {
                    onPause((Activity) this.context);
                } else {
                    throw new RuntimeException("onInterstitialAdFailedToShow as not activity context");
                }
                break;
            }
            case 1: {
                if (this.context instanceof Activity) {
                    onPause((Activity) this.context);
                } else {
                    throw new RuntimeException("onRewardedAdFailedToShow as not activity context");
                }
                break;
            }
            default: {
                if (this.context instanceof Activity) {
                    onPause((Activity) this.context);
                } else {
                    throw new RuntimeException("onRewardedAdFailedToShow as not activity context");
                }
                break;
            }
        }

    }

    @Override
    public final void onPause(Activity activity) {
        switch (adType) {
            case 0:
                InterstitialAdHandle interstitial = (InterstitialAdHandle) loadedAd;
                if (interstitial != null) {
                    FullScreenCallback adCallbackDelegate = new FullScreenCallback(this, 0);
                    InterstitialAdImpl interstitialImpl = (InterstitialAdImpl) interstitial;
                    try {
                        RemoteInterstitial content = interstitialImpl.content;
                        if (content != null) {
                            // Remote failures while setting the content callback are logged, and
                            // the show still goes ahead.
                            content.zzJ(new ContentCallbackBridge(adCallbackDelegate));
                        }
                    } catch (RemoteException e) {
                        SdkLog.warn("#007 Could not call remote method.", e);
                    }

                    ((InterstitialAdHandle) loadedAd).show(activity);
                    // The interstitial is shown once and then cleared, so a second call only logs
                    // "not loaded".
                    attach(null);
                    loadedAd = null;
                } else
                    AdLog.error("JJJ Interstitial not loaded!!! ");

                break;

            case 1:
                // The rewarded interstitial is not cleared after showing, so it stays in loadedAd.
                if ((RewardedInterstitialHandle) loadedAd != null) {
                    attach(null);
                    RewardedInterstitialHandle loaded = (RewardedInterstitialHandle) this.loadedAd;
                    FullScreenCallback adCallbackDelegate = new FullScreenCallback(this, 2);
                    loaded.callbackHolder.zzb(adCallbackDelegate);

                    ((RewardedInterstitialHandle) loadedAd).show(activity, new RewardListener(2, this));

                }
                break;

            default:
                RewardedAdHandle loaded1 = (RewardedAdHandle) loadedAd;
                if (loaded1 != null) {
                    // The rewarded ad is shown before its full-screen callback is attached, and
                    // then cleared.
                    loaded1.show(activity, new EarnedRewardListener(3, this));
                    RewardedAdHandle rewarded = (RewardedAdHandle) loadedAd;
                    FullScreenCallback adCallbackDelegate = new FullScreenCallback(this, 3);
                    ((RewardedAdImpl) rewarded).callbackHolder.zzb(adCallbackDelegate);
                    loadedAd = null;
                }
                break;
        }
    }
}
