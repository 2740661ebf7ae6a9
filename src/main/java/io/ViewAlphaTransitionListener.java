/*
 * Keeps a view's alpha and layer type consistent around a fade. The animation may move the view
 * onto a hardware layer; at the end it restores the layer type and resets the transition alpha.
 * Pause stores the current alpha in a tag and resume clears it.
 */
package io;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.R;
import androidx.transition.Transition;

public final class ViewAlphaTransitionListener extends AnimatorListenerAdapter implements Transition.TransitionListener {
    public boolean layerTypeChanged = false;
    public final View view;

    public ViewAlphaTransitionListener(View view) {
        this.view = view;
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        View view = this.view;
        // An invisible view is recorded with alpha 0 rather than its transition alpha.
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(view.getVisibility() == 0 ? ViewAlphaHelper.IMPL.getTransitionAlpha(view) : 0.0f));
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    public final void onTransitionRestart(Transition transition) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        ViewAlphaHelper.setTransitionAlpha(this.view, 1.0f);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // A hardware layer is added only when the view has overlapping rendering and no layer is
        // set. The flag records that change so the animation end undoes just that change.
        if (this.view.hasOverlappingRendering() && this.view.getLayerType() == 0) {
            this.layerTypeChanged = true;
            this.view.setLayerType(2, null);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        if (this.layerTypeChanged) {
            this.view.setLayerType(0, null);
        }
        // A reversed end keeps the current alpha, while a forward end leaves the view fully
        // opaque.
        if (!isReverse) {
            ViewAlphaHelper.setTransitionAlpha(this.view, 1.0f);
            ViewAlphaHelper.IMPL.getClass();
        }
    }
}
