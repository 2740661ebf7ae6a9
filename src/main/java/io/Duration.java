/*
 * Turns a nanosecond count, together with the monotonic clock's current reading, into a duration
 * value.
 */
package io;

import kotlin.time.DurationUnit;

public abstract class Duration implements Comparable {

    public static long fromNanos(long nanosLong) {
        long jNow = MonotonicClock.now();
        DurationUnit unit = DurationUnit.NANOSECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");

        // True only for Long.MAX_VALUE and Long.MIN_VALUE: MIN_VALUE - 1 wraps to MAX_VALUE, and
        // MAX_VALUE - 1 with bit 0 set is MAX_VALUE again.
        if ((1 | (nanosLong - 1)) == Long.MAX_VALUE) {
            long millisInt = TimeConversions.toMillis(nanosLong);
            return DurationMath.toInfiniteDuration(millisInt);
        }
        return TimeConversions.convertDuration(jNow, nanosLong, unit);
    }
}
