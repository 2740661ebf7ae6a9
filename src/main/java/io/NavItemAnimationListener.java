/*
 * Forwards each animation frame to a navigation bar item: the animated value, cast to Float, goes
 * to itemView.e together with the fixed scale. A non-float animator makes the cast throw.
 */
package io;

import android.animation.ValueAnimator;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavItemAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final NavigationBarItemView itemView;
    public final float scale;

    public NavItemAnimationListener(NavigationBarItemView itemView, float scale) {
        this.itemView = itemView;
        this.scale = scale;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        int[] states = NavigationBarItemView.S0;
        itemView.e(value, scale);
    }
}
