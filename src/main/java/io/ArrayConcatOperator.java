/*
 * Appends the second list builder's elements to the first and returns the first; mode 0 handles
 * ListBuilder, any other mode handles ListBuilderCopy, and both follow the same steps.
 */
package io;

import java.util.Objects;
import java.util.function.BinaryOperator;

public final class ArrayConcatOperator implements BinaryOperator {
    public final int mode;

    public ArrayConcatOperator(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.mode) {
            case 0:
                ListBuilder builder = (ListBuilder) first;
                ListBuilder other = (ListBuilder) second;
                Object[] items = other.contents;
                int count = other.size;
                // All of the second builder's elements are checked before any copying, so a null
                // at some index throws with that index in the message and leaves the first builder
                // untouched.
                for (int index = 0; index < count; index++) {
                    Objects.requireNonNull(builder);
                    if (items[index] == null) {
                        throw new NullPointerException(Iterables.indexMessage(index, "at index "));
                    }
                }
                // ensureCapacity(count) runs before arraycopy writes count items starting at the
                // first builder's current size; e.g. sizes 3 and 2 give size 5, with the new items
                // at indices 3 and 4.
                builder.ensureCapacity(count);
                System.arraycopy(items, 0, builder.contents, builder.size, count);
                builder.size += count;
                return builder;
            default:
                ListBuilderCopy builder2 = (ListBuilderCopy) first;
                ListBuilderCopy other2 = (ListBuilderCopy) second;
                Object[] items2 = other2.contents;
                int count2 = other2.size;
                for (int index2 = 0; index2 < count2; index2++) {
                    Objects.requireNonNull(builder2);
                    if (items2[index2] == null) {
                        throw new NullPointerException(Iterables.indexMessage(index2, "at index "));
                    }
                }
                builder2.ensureCapacity(count2);
                System.arraycopy(items2, 0, builder2.contents, builder2.size, count2);
                builder2.size += count2;
                return builder2;
        }
    }
}
