package io;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

import qr.barcode.scanner.camerax.anyscan.CreditManager;
import qr.barcode.scanner.fragment.EarnCreditFragment;

/**
 * The reward dialog's ad: once loaded it is kept for the dialog and its button is enabled; a
 * video watched to the end adds the dialog's credits (its style), closing it early adds none.
 */
public final class RewardDialogAdListener implements AdListener {
    public final EarnCreditFragment fragment;
    /** The dialog's activity: the reward comes after the dialog has closed for the video. */
    public final FragmentActivity activity;
    public final long requestStartTime;

    public RewardDialogAdListener(EarnCreditFragment fragment, long requestStartTime) {
        this.fragment = fragment;
        this.activity = fragment.requireActivity();
        this.requestStartTime = requestStartTime;
    }

    @Override
    public void onLoaded(AdSlot ad) {
        AnalyticsLogger.logEvent("reward_dialog_loaded", BundleKt.bundleOf(new Pair<>("time", System.currentTimeMillis() - requestStartTime)));
        if (fragment.dismissed || fragment.binding == null) {
            return;
        }
        fragment.pendingRewardAd = ad;
        fragment.binding.loadingProgress.setVisibility(View.GONE);
        fragment.binding.rewardAdBtn.setEnabled(true);
    }

    @Override
    public void onFailed(String error) {
        if (fragment.dismissed || fragment.binding == null) {
            return;
        }
        fragment.binding.loadingProgress.setVisibility(View.GONE);
    }

    @Override
    public void onRewarded(AdSlot ad) {
        CreditManager.grant(activity, fragment.style);
    }
}
