/*
 * Animates the view's horizontal offset for half a second, then reposts itself on the activity's
 * handler, so each run schedules the next; the loop lasts until the task is removed from that
 * handler.
 */
package io;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

import qr.barcode.scanner.activity.VipActivity;

/**
 * Shakes the VIP page's purchase button, then again every 5 seconds while the page lives (it
 * removes the task in onDestroy). DispatchRunnable kind 14 is this task.
 */
public final class PurchaseButtonShake implements Runnable {
    public final View view;
    public final VipActivity activity;

    public PurchaseButtonShake(View view, VipActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void run() {
        View v = this.view;
        // The keyframes swing right and left with shrinking amplitude (20, 15, then 10 pixels) and
        // end at 0, so the button comes back to its laid-out spot.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(v, "translationX", 0, 20, -20, 15, -15, 10, -10, 0);
        scaleXAnimator.setDuration(500);
        scaleXAnimator.setRepeatCount(0);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(v, "translationY", 0, -5, 5, -3, 3, 0);
        scaleYAnimator.setDuration(500);
        scaleYAnimator.setRepeatCount(0);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnimator.setInterpolator(new BounceInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator);
        animatorSet.start();
        // Posting this same instance is what repeats the run, so removing it by reference from the
        // handler stops the loop.
        this.activity.getHandler().postDelayed(this, 5 * 1000);
    }
}
