package io;

/**
 * Owner of io.SortedMapEntry entries (protobuf SmallSortedMap's mutability part): once made
 * immutable, any write through an entry is refused.
 */
public class SortedMap {
    public boolean isImmutable;

    public final void checkMutable() {
        if (this.isImmutable) {
            throw new UnsupportedOperationException();
        }
    }
}
