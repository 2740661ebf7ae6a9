/*
 * Growable boolean buffer for the kotlinx serialization array builder: ensureCapacity grows the
 * backing array, build returns a copy trimmed to size, and getPosition reports that same size.
 */
package io;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class BooleanArrayList extends PrimitiveArrayBuilder {
    public boolean[] values;
    public int size;

    @Override
    public final Object build$kotlinx_serialization_core() {
        boolean[] copy = Arrays.copyOf(this.values, this.size);
        Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");
        return copy;
    }

    @Override
    public final void ensureCapacity$kotlinx_serialization_core(int capacity) {
        boolean[] current = this.values;
        if (current.length < capacity) {
            // Growth doubles the length unless the request is larger: length 4 with capacity 5
            // grows to 8, while capacity 10 grows to exactly 10.
            int length = current.length * 2;
            if (capacity >= length) {
                length = capacity;
            }
            boolean[] grown = Arrays.copyOf(current, length);
            Intrinsics.checkNotNullExpressionValue(grown, "copyOf(...)");
            this.values = grown;
        }
    }

    @Override
    public final int getPosition$kotlinx_serialization_core() {
        return this.size;
    }
}
