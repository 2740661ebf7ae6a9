package io;

import java.util.Arrays;

public final class DoubleArrayBuilder extends ArrayBuilder {
    public double[] values;
    public int size;

    @Override // io.ArrayBuilder
    public final Object build() {
        // Only the first size entries are returned, so unused spare capacity never shows up in the
        // result.
        double[] copy = Arrays.copyOf(values, size);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    @Override // io.ArrayBuilder
    public final void ensureCapacity(int i) {
        double[] current = values;
        if (current.length < i) {
            // Capacity at least doubles: a length of 8 asked for 10 grows to 16, and asked for 20
            // grows to 20.
            int length = current.length * 2;
            if (i >= length) {
                length = i;
            }
            double[] copyOf = Arrays.copyOf(current, length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            values = copyOf;
        }
    }

    @Override // io.ArrayBuilder
    public final int getSize() {
        return size;
    }
}
