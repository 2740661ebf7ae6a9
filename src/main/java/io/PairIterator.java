/*
 * Walks a flat buffer of alternating keys and values, two slots per step, and wraps each pair in a
 * map entry tied to the parent iterator.
 */
package io;

public final class PairIterator extends IteratorPathNode {

    public final BuilderEntriesIterator parentIterator;

    public PairIterator(BuilderEntriesIterator parentIterator) {
        super(0);
        this.parentIterator = parentIterator;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        return new MutableMapEntry(this.parentIterator, this.buffer[i], this.buffer[i + 1]);
    }
}
