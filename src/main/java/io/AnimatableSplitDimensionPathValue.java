/*
 * Lottie animatable value built from two independent float values, with first driving x and second
 * driving y. The two are only ever animated together, through a split-dimension path animation.
 */
package io;

import java.util.List;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final AnimatableFloatValue first;
    public final AnimatableFloatValue second;

    public AnimatableSplitDimensionPathValue(AnimatableFloatValue valueSource, AnimatableFloatValue valueSource2) {
        this.first = valueSource;
        this.second = valueSource2;
    }

    @Override
    public final BaseKeyframeAnimation createAnimation() {
        // Builds both child animations and hands them to the split animation in first, second
        // order.
        return new SplitDimensionPathKeyframeAnimation(this.first.createAnimation(), this.second.createAnimation());
    }

    @Override
    public final List getKeyframes() {
        // No combined keyframe list exists, so callers must go through createAnimation instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isStatic() {
        // If either component is animated, the whole value is non-static.
        return this.first.isStatic() && this.second.isStatic();
    }
}
