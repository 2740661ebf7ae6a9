/*
 * Animates an extended floating action button from its current size and padding to those reported
 * by collapsedState, in the direction given by extending. createAnimator takes the motion spec,
 * falling back to a cached spec loaded from the resource. It points each width, height, padding
 * and label-opacity holder that spec contains from the button's current values to the target's.
 * onAnimationStarted cancels any animator still held in the shared listener, records the new one
 * and sets fab.P0 and fab.Q0. onAnimationEnded copies the target layout size and padding onto the
 * button, and onTransitionCleared drops the tracked animator and resets Q0 and horizontal
 * scrolling. isNoOp lets callers skip the whole sequence.
 */
package io;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.PropertyValuesHolder;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.material.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.WeakHashMap;

/** Handles extend/shrink animations to change the size of the FAB */
public final class ExtendedFabChangeSizeStrategy extends AnimationStrategy {

    public final ExtendedFloatingActionButton fab;
    /**
     * Source of the end state in both directions: width, target height, layout params, start
     * padding (getBaseline) and end padding (getOffset).
     */
    public final SizedViewHost collapsedState;
    /**
     * True to grow; chooses the expand motion spec and fades the label in rather than out.
     */
    public final boolean extending;

    public ExtendedFabChangeSizeStrategy(
            ExtendedFloatingActionButton fab,
            DismissListener mtrlAnimatorListener,
            SizedViewHost collapsedState,
            boolean extending) {
        super(fab, mtrlAnimatorListener);

        this.fab = fab;
        this.collapsedState = collapsedState;
        this.extending = extending;
    }

    @Override
    public final int getMotionSpecId() {
        int motionSpec;
        if (extending) {
            motionSpec = R.animator.mtrl_extended_fab_change_size_expand_motion_spec;
        } else {
            motionSpec = R.animator.mtrl_extended_fab_change_size_collapse_motion_spec;
        }
        return motionSpec;
    }

    @Override
    public final void onAnimationStarted(Animator animation) {
        // Cancel the animation still being tracked before tracking the new one.
        Animator previous = (Animator) listener.current;
        if (previous != null) {
            previous.cancel();
        }
        listener.current = animation;

        // P0 takes the target direction as soon as the animation starts, so isNoOp for the same
        // direction returns true while it is still running.
        fab.P0 = extending;
        fab.Q0 = true;

        // Lets the label text run wider than the view instead of wrapping while the width changes;
        // it is turned off again in onTransitionCleared.
        fab.setHorizontallyScrolling(true);
    }

    @Override
    public final void onAnimationEnded() {
        fab.P0 = extending;

        ViewGroup.LayoutParams layoutParams = fab.getLayoutParams();
        // Without layout params the size and padding are left untouched; only P0 has been updated.
        if (layoutParams == null) {
            return;
        }

        // Only when shrinking are the current layout width and height stored in fab.T0 and fab.U0
        // before the target size overwrites them.
        if (!extending) {
            fab.T0 = layoutParams.width;
            fab.U0 = layoutParams.height;
        }
        layoutParams.width = collapsedState.getLayoutParams().width;
        layoutParams.height = collapsedState.getLayoutParams().height;

        WeakHashMap viewMap = ViewCompat.viewMap;
        // Start padding comes from getBaseline and end padding from getOffset, matching the end
        // values createAnimator gives paddingStart and paddingEnd; top and bottom padding are
        // kept.
        fab.setPaddingRelative(
                collapsedState.getBaseline(),
                fab.getPaddingTop(),
                collapsedState.getOffset(),
                fab.getPaddingBottom());

        // Needed so the changed layout params take effect.
        fab.requestLayout();
    }

    @Override
    public final void onTransitionCleared() {
        // Clearing the tracked animator means the next onAnimationStarted has nothing to cancel.
        listener.current = null;

        fab.Q0 = false;

        fab.setHorizontallyScrolling(false);

        ViewGroup.LayoutParams layoutParams = fab.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // The target layout size is applied here as well, but without a layout request or a
        // padding change.
        layoutParams.width = collapsedState.getLayoutParams().width;
        layoutParams.height = collapsedState.getLayoutParams().height;
    }

    @Override
    public final boolean isNoOp() {
        // TextUtils.isEmpty counts both null and empty text, so a button lacking a label or an
        // icon never animates.
        return extending == fab.P0
                || fab.getIcon() == null
                || TextUtils.isEmpty(fab.getText());
    }

    @Override
    public final AnimatorSet createAnimator() {
        MotionSpec spec = motionSpec;
        if (spec == null) {
            // Fall back to the spec loaded from getMotionSpecId(), cached on first use.
            if (defaultMotionSpec == null) {
                defaultMotionSpec = MotionSpec.createFromResource(context, getMotionSpecId());
            }
            spec = defaultMotionSpec;
        }

        // Each property is rewritten only if the spec defines it, and only its first holder gets
        // new values. For example, shrinking a 200 px wide button toward a 56 px target animates
        // width from 200 to 56.
        if (spec.hasPropertyValues("width")) {
            PropertyValuesHolder[] widthValues = spec.getPropertyValues("width");
            widthValues[0].setFloatValues(fab.getWidth(), collapsedState.getWidth());
            spec.setPropertyValues("width", widthValues);
        }

        if (spec.hasPropertyValues("height")) {
            PropertyValuesHolder[] heightValues = spec.getPropertyValues("height");
            heightValues[0].setFloatValues(fab.getHeight(), collapsedState.getTargetHeight());
            spec.setPropertyValues("height", heightValues);
        }

        if (spec.hasPropertyValues("paddingStart")) {
            PropertyValuesHolder[] paddingStartValues = spec.getPropertyValues("paddingStart");
            WeakHashMap viewMap = ViewCompat.viewMap;
            paddingStartValues[0].setFloatValues(
                    fab.getPaddingStart(), collapsedState.getBaseline());
            spec.setPropertyValues("paddingStart", paddingStartValues);
        }

        if (spec.hasPropertyValues("paddingEnd")) {
            PropertyValuesHolder[] paddingEndValues = spec.getPropertyValues("paddingEnd");
            WeakHashMap viewMap = ViewCompat.viewMap;
            paddingEndValues[0].setFloatValues(
                    fab.getPaddingEnd(), collapsedState.getOffset());
            spec.setPropertyValues("paddingEnd", paddingEndValues);
        }

        if (spec.hasPropertyValues("labelOpacity")) {
            PropertyValuesHolder[] labelOpacityValues = spec.getPropertyValues("labelOpacity");
            // Extending fades the label from 0 to 1; shrinking fades it from 1 to 0.
            labelOpacityValues[0].setFloatValues(extending ? 0f : 1f, extending ? 1f : 0f);
            spec.setPropertyValues("labelOpacity", labelOpacityValues);
        }

        return buildAnimatorSet(spec);
    }
}
