// Stand-in for com.google.android.gms.ads.rewarded.RewardedAd of the Google Mobile Ads SDK (public
// API not served). A load delivers a placeholder rewarded ad; showing it covers the activity with a
// full-screen view that says it is a test ad. After it has stayed on screen for
// PlaceholderAds.REWARD_DELAY_MILLIS the user earns the reward; closing it earlier forfeits it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.PlaceholderAds;

import java.util.function.Supplier;

public class RewardedAd {
    private final String adUnitId;
    private final RewardItem rewardItem;
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.rewardItem = new PlaceholderReward(1, "reward");
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        LoadAdError error = PlaceholderAds.checkRequest(context, adUnitId, request);
        PlaceholderAds.post(() -> {
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new RewardedAd(adUnitId));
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
        PlaceholderAds.FullScreen screen = showRewarded(activity, "rewarded", adUnitId, shown,
                this::getFullScreenContentCallback, rewardItem, rewardListener);
        if (screen != null) {
            shown = true;
        }
    }

    /** Shared with the rewarded interstitial: the reward is granted once the delay has passed. */
    public static PlaceholderAds.FullScreen showRewarded(Activity activity, String format, String adUnitId,
            boolean alreadyShown, Supplier<FullScreenContentCallback> callback, RewardItem reward,
            OnUserEarnedRewardListener rewardListener) {
        PlaceholderAds.FullScreen screen = PlaceholderAds.FullScreen.show(activity,
                PlaceholderAds.describe(format, adUnitId), alreadyShown, callback);
        if (screen != null) {
            PlaceholderAds.postDelayed(() -> {
                if (screen.isShowing()) {
                    screen.message.append("\n" + reward.getAmount() + " " + reward.getType() + " earned");
                    if (rewardListener != null) {
                        rewardListener.onUserEarnedReward(reward);
                    }
                }
            }, PlaceholderAds.REWARD_DELAY_MILLIS);
        }
        return screen;
    }

    static final class PlaceholderReward implements RewardItem {
        private final int amount;
        private final String type;

        PlaceholderReward(int amount, String type) {
            this.amount = amount;
            this.type = type;
        }

        @Override
        public int getAmount() {
            return amount;
        }

        @Override
        public String getType() {
            return type;
        }
    }
}
