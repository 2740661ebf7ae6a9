// Stand-in for com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd of the Google
// Mobile Ads SDK (public API not served). Like the rewarded stand-in: a placeholder full-screen
// test ad that grants its reward after PlaceholderAds.REWARD_DELAY_MILLIS on screen.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.PlaceholderAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedInterstitialAd {
    private final String adUnitId;
    private final RewardItem rewardItem;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    RewardedInterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
        // The reward is fixed at 1 of type reward; the SDK reads the amount and type from the ad
        // unit's settings.
        this.rewardItem = new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @Override
            public String getType() {
                return "reward";
            }
        };
    }

    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback loadCallback) {
        // Failure is decided locally by checkRequest; no ad server is asked.
        LoadAdError error = PlaceholderAds.checkRequest(context, adUnitId, request);
        PlaceholderAds.post(() -> {
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new RewardedInterstitialAd(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public RewardItem getRewardItem() {
        return rewardItem;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        PlaceholderAds.FullScreen screen = RewardedAd.showRewarded(activity, "rewarded interstitial", adUnitId,
                shown, this::getFullScreenContentCallback, rewardItem, rewardListener);
        if (screen != null) {
            shown = true;
        }
    }
}
