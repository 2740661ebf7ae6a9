/*
 * ListIterator over a zzco list whose cursor sits between elements, from 0 to size. The size is
 * read once in the constructor, so bounds come from that snapshot; next reads then moves the
 * cursor forward, previous moves it back then reads.
 */
package io;

import com.google.android.gms.internal.play_billing.zzco;
import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableIterator;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A cursor over a fixed list; add and set always throw, and remove is left to UnmodifiableIterator.
 */
public final class ImmutableListIterator extends UnmodifiableIterator implements ListIterator {
    public int index;
    public final int size;
    public final zzco list;

    public ImmutableListIterator(zzco list, int index) {
        super();
        int size = list.size();
        // Allows index equal to size, a cursor after the last element; a negative or larger index
        // throws IndexOutOfBoundsException.
        Preconditions.checkPositionIndex(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    public final boolean hasNext() {
        return this.index < this.size;
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    /**
     * Example: size 3 and index 2 return item 2, leave index at 3, and hasNext is then false.
     */
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return getItem(i);
        }
        throw new NoSuchElementException();
    }

    public final int nextIndex() {
        return this.index;
    }

    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return getItem(i);
        }
        throw new NoSuchElementException();
    }

    /**
     * Gives -1 at the start of the list.
     */
    public final int previousIndex() {
        return this.index - 1;
    }

    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
