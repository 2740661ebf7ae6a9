/*
 * On run, animates a float from "from" to "to" over duration milliseconds with
 * accelerate-decelerate easing, sending each frame to an AnimationUpdater built with 2 and
 * listener. Each run starts a new animator. ValueAnimator needs a Looper thread, so run must
 * execute on one.
 */
package io;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class FloatAnimationStarter implements Runnable {
    public final float from;
    public final AnimationTarget listener;
    public final long duration;
    public final float to;

    public FloatAnimationStarter(float from, float to, long duration, AnimationTarget listener) {
        this.from = from;
        this.to = to;
        this.duration = duration;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new AnimationUpdater(2, listener));
        animator.start();
    }
}
