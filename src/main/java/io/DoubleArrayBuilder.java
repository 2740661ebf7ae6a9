/*
 * Collects doubles into a growable buffer for kotlinx.serialization: values holds the elements and
 * size counts the filled slots.
 */
package io;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class DoubleArrayBuilder extends PrimitiveArrayBuilder {
    public double[] values;
    public int size;

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final Object build$kotlinx_serialization_core() {
        // Copies only the first size elements, so the result has no spare capacity and later
        // writes to values do not affect it.
        double[] copy = Arrays.copyOf(values, size);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final void ensureCapacity$kotlinx_serialization_core(int i) {
        double[] current = values;
        // Grows only when too small, to the larger of double the length and the request: length 4
        // with request 5 gives 8, with request 10 gives 10.
        if (current.length < i) {
            int length = current.length * 2;
            if (i >= length) {
                length = i;
            }
            double[] copyOf = Arrays.copyOf(current, length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            values = copyOf;
        }
    }

    @Override // kotlinx.serialization.internal.PrimitiveArrayBuilder
    public final int getPosition$kotlinx_serialization_core() {
        return size;
    }
}
