/*
 * Delays another vectorized animation spec by a fixed offset in nanoseconds. The duration grows by
 * the offset, and any play time below the offset reports the initial value and velocity. Later
 * play times are shifted back by the offset before the delegate is asked. equals and hashCode both
 * use the offset and the delegate, so they agree.
 */
package io;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetDelegate implements VectorizedAnimationSpec {
    public final VectorizedAnimationSpec delegate;
    public final long offset;

    public OffsetDelegate(VectorizedAnimationSpec delegate, long offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean isInfinite() {
        return this.delegate.isInfinite();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (!(obj instanceof OffsetDelegate)) {
            same = false;
        } else {
            OffsetDelegate offsetDelegate = (OffsetDelegate) obj;
            if (offsetDelegate.offset == this.offset) {
                same = true;
            } else {
                same = false;
            }
            if (same) {
                return Intrinsics.areEqual(offsetDelegate.delegate, this.delegate);
            }
        }
        return same;
    }

    @Override
    public final long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // For example, a 300ms delegate with a 100ms offset lasts 400ms in total.
        return this.delegate.getDurationNanos(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long delay = this.offset;
        if (playTime < delay) {
            return initialVelocity;
        }
        // A play time of 150ms with a 100ms offset asks the delegate for its velocity at 50ms.
        return this.delegate.getVelocityFromNanos(playTime - delay, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long delay = this.offset;
        // Returning the initial value during the delay keeps the animation at its start until the
        // offset has passed.
        if (playTime < delay) {
            return initialValue;
        }
        return this.delegate.getValueFromNanos(playTime - delay, initialValue, targetValue, initialVelocity);
    }
}
