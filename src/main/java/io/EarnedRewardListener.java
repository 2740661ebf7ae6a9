package io;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Hears that the user watched a rewarded ad (kind 3) or rewarded interstitial (kind 2) through,
 * and tells the slot's listener, which grants the reward.
 */
public final class EarnedRewardListener implements OnUserEarnedRewardListener {
    public final int kind;
    public final AdSlot slot;

    public EarnedRewardListener(int kind, AdSlot slot) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        AdLog.info(slot.getSource() + " reward earned: " + reward.getAmount() + " " + reward.getType());
        AdListener listener = slot.listener;
        if (listener != null) {
            listener.onRewarded(slot);
        }
    }
}
