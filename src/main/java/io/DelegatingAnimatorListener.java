/*
 * One listener class serves two roles chosen by mode. Mode 1 finishes the indicator when the
 * animation ends and forwards the end to its callback, and mode 0 advances the indicator's index
 * on each repeat. In every other case the call only reaches the adapter's empty default.
 */
package io;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DelegatingAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Indicator owner;

    public DelegatingAnimatorListener(Indicator indicator, int i) {
        this.mode = i;
        this.owner = indicator;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                Indicator indicator = this.owner;
                // The indicator is finished before the callback is told, so the callback runs
                // after whatever finish() changes.
                indicator.finish();
                AnimationCallback animationCallback = indicator.callback;
                if (animationCallback != null) {
                    // The callback is optional; without one the end is handled silently.
                    animationCallback.onAnimationEnd((IndicatorDrawable) indicator.target);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animator);
                Indicator indicator = this.owner;
                // The index moves four items forward and wraps over the items array. For example,
                // with 6 items, index 4 becomes (4+4)%6 = 2. The items array must not be empty, or
                // the modulo divides by zero.
                indicator.index = (indicator.index + 4) % indicator.config.items.length;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
