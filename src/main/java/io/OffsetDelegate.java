package io;

/**
 * Animation that waits offset nanoseconds before running the delegate.
 */
public final class OffsetDelegate implements VectorizedAnimation {
    public final VectorizedAnimation delegate;
    public final long offset;

    public OffsetDelegate(VectorizedAnimation delegate, long offset) {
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
                return NullChecks.areEqual(offsetDelegate.delegate, this.delegate);
            }
        }
        return same;
    }

    @Override
    public final long getDurationNanos(MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        // Duration grows by the delay, for example 300 plus 100 gives 400.
        return this.delegate.getDurationNanos(initialValue, targetValue, initialVelocity) + this.offset;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset) + (this.delegate.hashCode() * 31);
    }

    @Override
    public final MotionVector getVelocityFromNanos(long playTime, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        long delay = this.offset;
        // Before the delay ends the initial velocity is held.
        if (playTime < delay) {
            return initialVelocity;
        }
        return this.delegate.getVelocityFromNanos(playTime - delay, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final MotionVector getValueFromNanos(long playTime, MotionVector initialValue, MotionVector targetValue, MotionVector initialVelocity) {
        long delay = this.offset;
        // Before the delay ends the initial value is held; after it the delegate sees time shifted
        // back by offset.
        if (playTime < delay) {
            return initialValue;
        }
        return this.delegate.getValueFromNanos(playTime - delay, initialValue, targetValue, initialVelocity);
    }
}
