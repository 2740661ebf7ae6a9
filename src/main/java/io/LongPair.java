/*
 * Immutable pair of non-negative longs with value equality and a shared ZERO instance.
 */
package io;

public final class LongPair {
    public static final LongPair ZERO;
    public final long first;
    public final long second;

    static {
        LongPair zero = new LongPair(0L, 0L);
        new LongPair(Long.MAX_VALUE, Long.MAX_VALUE);
        new LongPair(Long.MAX_VALUE, 0L);
        new LongPair(0L, Long.MAX_VALUE);
        ZERO = zero;
    }

    public LongPair(long first, long second) {
        // Guava's checkArgument throws IllegalArgumentException on a negative, so every instance
        // holds values of zero or more.
        com.google.common.base.Preconditions.checkArgument(first >= 0);
        com.google.common.base.Preconditions.checkArgument(second >= 0);
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LongPair.class != obj.getClass()) {
            return false;
        }
        LongPair longPair = (LongPair) obj;
        if (this.first == longPair.first && this.second == longPair.second) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is cut to its low 32 bits before mixing: (1, 2) hashes to 1 × 31 + 2 = 33, and
        // (0, 4294967296) hashes the same as (0, 0).
        return (((int) this.first) * 31) + ((int) this.second);
    }
}
