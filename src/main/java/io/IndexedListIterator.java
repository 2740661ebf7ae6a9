/*
 * ListIterator over a List that keeps one cursor index: next reads at the cursor and moves it up,
 * previous moves it down and reads there. remove and set act on the element at index - 1, and add
 * inserts at the cursor. Out-of-range moves surface as the List's own index errors.
 */
package io;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableListIterator;

public final class IndexedListIterator implements ListIterator, KMutableListIterator {
    public final Object list;
    public int index;

    public IndexedListIterator(int i, List list) {
        this.list = list;
        this.index = i;
    }

    @Override
    public final void add(Object obj) {
        ((List) this.list).add(this.index, obj);
        // Stepping past the inserted element keeps next() on the element that followed the cursor,
        // e.g. [a, b] at index 1, add x gives [a, x, b] at index 2 and next returns b.
        this.index++;
    }

    @Override
    public final boolean hasNext() {
        return this.index < ((List) this.list).size();
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 1;
        return ((List) this.list).get(i);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        int i = this.index - 1;
        this.index = i;
        return ((List) this.list).get(i);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void remove() {
        int i = this.index - 1;
        this.index = i;
        ((List) this.list).remove(i);
    }

    @Override
    public final void set(Object obj) {
        ((List) this.list).set(this.index - 1, obj);
    }
}
