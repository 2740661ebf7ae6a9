/*
 * Growable int buffer: ensureCapacity enlarges values, size counts the filled slots, and build
 * returns an IntArrayValue holding a copy of the first size entries.
 */
package io;

import java.util.Arrays;

public final class IntArrayBuilder extends PrimitiveBuilder {
    public int[] values;
    public int size;

    @Override // io.PrimitiveBuilder
    public final Object build() {
        // copyOf returns a new array, so later writes to values do not change an array that was
        // already built.
        int[] copyOf = Arrays.copyOf(this.values, this.size);
        NullChecks.checkNotNullValue(copyOf, "copyOf(...)");
        return new IntArrayValue(copyOf);
    }

    @Override // io.PrimitiveBuilder
    public final void ensureCapacity(int i) {
        int[] iArr = this.values;
        if (iArr.length < i) {
            // Capacity at least doubles. Example: length 4 asked for 5 grows to 8, but asked for
            // 20 grows to exactly 20.
            int length = iArr.length * 2;
            if (i >= length) {
                length = i;
            }
            int[] copyOf = Arrays.copyOf(iArr, length);
            NullChecks.checkNotNullValue(copyOf, "copyOf(...)");
            this.values = copyOf;
        }
    }

    @Override // io.PrimitiveBuilder
    public final int size() {
        return this.size;
    }
}
