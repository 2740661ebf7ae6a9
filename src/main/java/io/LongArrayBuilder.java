/*
 * Accumulates longs in a growable array; build wraps a copy trimmed to size in an
 * UnsignedLongArray.
 */
package io;

import java.util.Arrays;

public final class LongArrayBuilder extends ArrayBuilder {
    public long[] values;
    public int size;

    @Override // io.ArrayBuilder
    public final Object build() {
        long[] jArrCopyOf = Arrays.copyOf(this.values, this.size);
        NullChecks.checkNotNullValue(jArrCopyOf, "copyOf(...)");
        return new UnsignedLongArray(jArrCopyOf);
    }

    @Override // io.ArrayBuilder
    public final void ensureCapacity(int i) {
        long[] jArr = this.values;
        if (jArr.length < i) {
            // Grows to double the current length, or to the requested capacity if that is larger:
            // a length of 4 asked for 5 becomes 8, and asked for 10 becomes 10.
            int length = jArr.length * 2;
            if (i >= length) {
                length = i;
            }
            long[] jArrCopyOf = Arrays.copyOf(jArr, length);
            NullChecks.checkNotNullValue(jArrCopyOf, "copyOf(...)");
            this.values = jArrCopyOf;
        }
    }

    @Override // io.ArrayBuilder
    public final int getPosition() {
        return this.size;
    }
}
