/*
 * Plain holder of the reward dialog's views; the fields are public, mutable and start null, so
 * whoever creates it must assign each one before the dialog reads it.
 */
package io;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of dialog_earn_rewards that the reward dialog (EarnCreditFragment) uses.
 */
public final class EarnRewardsBinding {
    public FrameLayout root;
    public ConstraintLayout container;
    public LinearLayout joinPremiumLayout;
    public ProgressBar loadingProgress;
    public TextView message;
    public RelativeLayout rewardAdBtn;
    public TextView videoAdsText;
}
