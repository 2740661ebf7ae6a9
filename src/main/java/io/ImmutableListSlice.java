/*
 * A read-only view of a range of an immutable list that shares the source. Indices are checked
 * against size, then shifted by offset.
 */
package io;

import java.util.List;

public final class ImmutableListSlice extends ReadOnlyList {
    public final androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.a source;
    public final int offset;
    public final int size;

    /**
     * The range is checked against source.b() before size is set, so an invalid range throws
     * during construction.
     */
    public ImmutableListSlice(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.a source, int offset, int endExclusive) {
        super(0);
        this.source = source;
        this.offset = offset;
        RangeChecks.checkRange(offset, endExclusive, source.b());
        this.size = endExclusive - offset;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        RangeChecks.checkIndex(index, this.size);
        return this.source.get(this.offset + index);
    }

    /**
     * Nesting stays flat: calling subList(1, 3) on a slice at offset 2 yields a slice of source
     * over 3 to 5, with size 2.
     */
    @Override
    public final List subList(int fromIndex, int toIndex) {
        RangeChecks.checkRange(fromIndex, toIndex, this.size);
        int start = this.offset;
        return new ImmutableListSlice(this.source, fromIndex + start, start + toIndex);
    }
}
