/*
 * Implements List over one of two backends fixed at construction. Mode 0 wraps a caller's
 * ElementVector, reading its size field and content array directly and checking indices through
 * VectorIndexChecks. Mode 1 owns a fresh ArrayList and forwards to its methods, adding Kotlin null
 * checks on collection and array arguments. Every method switches on mode and casts delegate to
 * match, so the two fields must agree. In mode 0, iterators and sublists are built over this
 * wrapper rather than the vector.
 */
package io;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SwitchableList implements List, RevealContract {

    /**
     * 0 selects the ElementVector path; any other value takes the ArrayList path in every switch.
     */
    public final int mode;
    /**
     * Declared as RandomAccess, a supertype both backends share, so each method must cast it to
     * the type its mode implies.
     */
    public final RandomAccess delegate;

    /**
     * Keeps the given vector itself, so changes made here show in that vector and in other holders
     * of it.
     */
    public SwitchableList(ElementVector delegate) {
        this.mode = 0;
        this.delegate = delegate;
    }

    /**
     * Mode 1 starts empty with an ArrayList created here.
     */
    public SwitchableList() {
        this.mode = 1;
        this.delegate = new ArrayList();
    }

    @Override
    public final void add(int index, Object element) {
        switch (mode) {
            case 0:
                ((ElementVector) delegate).insert(index, element);
                break;
            default:
                ((ArrayList) delegate).add(index, element);
                break;
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (mode) {
            case 0:
                ((ElementVector) delegate).append(element);
                // Mode 0 reports true for every append, whatever the vector does.
                return true;
            default:
                return ((ArrayList) delegate).add(element);
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        switch (mode) {
            case 0:
                return ((ElementVector) delegate).insertAll(index, elements);
            default:
                // Only the ArrayList path rejects a null collection up front; mode 0 hands it
                // straight to insertAll.
                Intrinsics.checkNotNullParameter(elements, "elements");
                return ((ArrayList) delegate).addAll(index, elements);
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (mode) {
            case 0:
                ElementVector lockableReferenceArray = (ElementVector) delegate;
                // Appending all is an insert at the vector's current size; with size 3, the
                // elements go in at index 3 onward.
                return lockableReferenceArray.insertAll(lockableReferenceArray.size, elements);
            default:
                Intrinsics.checkNotNullParameter(elements, "elements");
                return ((ArrayList) delegate).addAll(elements);
        }
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                ((ElementVector) delegate).clear();
                break;
            default:
                ((ArrayList) delegate).clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (mode) {
            case 0:
                return ((ElementVector) delegate).contains(element);
            default:
                return ((ArrayList) delegate).contains(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (mode) {
            case 0:
                ElementVector lockableReferenceArray = (ElementVector) delegate;
                // Stops at the first element the vector lacks; an empty collection gives true.
                for (Object element : elements) {
                    if (!lockableReferenceArray.contains(element)) {
                        return false;
                    }
                }
                return true;
            default:
                Intrinsics.checkNotNullParameter(elements, "elements");
                return ((ArrayList) delegate).containsAll(elements);
        }
    }

    @Override
    public final Object get(int i) {
        switch (mode) {
            case 0:
                // The content array is indexed directly, so i is checked against this list first.
                VectorIndexChecks.handleIndexOutOfBounds(i, this);
                return ((ElementVector) delegate).content[i];
            default:
                return ((ArrayList) delegate).get(i);
        }
    }

    @Override
    public final int indexOf(Object element) {
        switch (mode) {
            case 0:
                return ((ElementVector) delegate).indexOf(element);
            default:
                return ((ArrayList) delegate).indexOf(element);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (mode) {
            case 0:
                // Emptiness comes from the size field, not from the content array's length.
                return ((ElementVector) delegate).size == 0;
            default:
                return ((ArrayList) delegate).isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                // The mode 0 iterator walks this wrapper from index 0 rather than the vector
                // itself.
                return new IndexedListIterator(0, this);
            default:
                Iterator it = ((ArrayList) delegate).iterator();
                // Kotlin non-null assertion on the returned iterator; the message names the call
                // that produced it.
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                return it;
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch (mode) {
            case 0:
                int indexOf;
                ElementVector lockableReferenceArray = (ElementVector) delegate;
                // Scans from the last index down, comparing with areEqual so null matches null;
                // for content a, b, a, searching for a checks index 2 first and returns it.
                for (indexOf = lockableReferenceArray.size - 1; -1 < indexOf; indexOf--) {
                    if (Intrinsics.areEqual(element, lockableReferenceArray.content[indexOf])) {
                        return indexOf;
                    }
                }
                // Reached only when no slot matched, giving List's not-found value.
                indexOf = -1;
                return indexOf;
            default:
                return ((ArrayList) delegate).lastIndexOf(element);
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (mode) {
            case 0:
                return new IndexedListIterator(0, this);
            default:
                ListIterator listIterator = ((ArrayList) delegate).listIterator();
                Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
                return listIterator;
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (mode) {
            case 0:
                return new IndexedListIterator(i, this);
            default:
                ListIterator listIterator = ((ArrayList) delegate).listIterator(i);
                Intrinsics.checkNotNullExpressionValue(listIterator, "listIterator(...)");
                return listIterator;
        }
    }

    /**
     * Valid in both modes, because the size comes from this list's own size(). The last element
     * is read before removal so it can be returned.
     */
    public Object pop() {
        Object last = kotlin.collections.a.x(this);
        // size() - 1 is an int, so this calls remove(int) rather than remove(Object), removing by
        // position.
        remove(size() - 1);
        return last;
    }

    @Override
    public final Object remove(int i) {
        switch (mode) {
            case 0:
                VectorIndexChecks.handleIndexOutOfBounds(i, this);
                // removeAt runs only after the index check, and its removed element is returned.
                return ((ElementVector) delegate).removeAt(i);
            default:
                return ((ArrayList) delegate).remove(i);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (mode) {
            case 0:
                return ((ElementVector) delegate).remove(element);
            default:
                return ((ArrayList) delegate).remove(element);
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (mode) {
            case 0:
                ElementVector lockableReferenceArray = (ElementVector) delegate;
                // getClass() is called only to fail with NullPointerException if the vector is
                // null.
                lockableReferenceArray.getClass();
                // An empty collection returns false without touching the vector.
                if (!elements.isEmpty()) {
                    int i = lockableReferenceArray.size;
                    Iterator it = elements.iterator();
                    while (it.hasNext()) {
                        // Per-element results are ignored; the size comparison below decides the
                        // answer, so removing two of five elements gives 3 against 5 and true.
                        lockableReferenceArray.remove(it.next());
                    }
                    if (i != lockableReferenceArray.size) {
                        return true;
                    }
                }
                return false;
            default:
                Intrinsics.checkNotNullParameter(elements, "elements");
                return ((ArrayList) delegate).removeAll(elements);
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (mode) {
            case 0:
                ElementVector lockableReferenceArray = (ElementVector) delegate;
                int i = lockableReferenceArray.size;
                // Walks from the end so removeAt never shifts an index still to be visited; with
                // size 4, removing index 3 leaves indices 0 to 2 in place.
                for (int i2 = i - 1; -1 < i2; i2--) {
                    if (!elements.contains(lockableReferenceArray.content[i2])) {
                        lockableReferenceArray.removeAt(i2);
                    }
                }
                // True only if at least one element was removed.
                return i != lockableReferenceArray.size;
            default:
                Intrinsics.checkNotNullParameter(elements, "elements");
                return ((ArrayList) delegate).retainAll(elements);
        }
    }

    @Override
    public final Object set(int i, Object element) {
        switch (mode) {
            case 0:
                VectorIndexChecks.handleIndexOutOfBounds(i, this);
                ElementVector lockableReferenceArray = (ElementVector) delegate;
                // Swaps the slot in place and returns the old value; size stays unchanged.
                Object obj = lockableReferenceArray.content[i];
                lockableReferenceArray.content[i] = element;
                return obj;
            default:
                return ((ArrayList) delegate).set(i, element);
        }
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                return ((ElementVector) delegate).size;
            default:
                return ((ArrayList) delegate).size();
        }
    }

    @Override
    public final List subList(int i, int i2) {
        switch (mode) {
            case 0:
                // The range is checked against this list, then a VectorSubList is built over this
                // wrapper for i to i2.
                VectorIndexChecks.handleRangeOutOfBounds(i, i2, this);
                return new VectorSubList(i, i2, this);
            default:
                List subList = ((ArrayList) delegate).subList(i, i2);
                Intrinsics.checkNotNullExpressionValue(subList, "subList(...)");
                return subList;
        }
    }

    @Override
    public final Object[] toArray() {
        switch (mode) {
            case 0:
                // Both branches call the same helper on this list, so mode makes no difference
                // here.
                return CollectionArrays.createArrayLiteral(this);
            default:
                return CollectionArrays.createArrayLiteral(this);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (mode) {
            case 0:
                return CollectionArrays.seekSpanBound(this, array);
            default:
                // Only the ArrayList branch checks the array for null; both then pass this list
                // and the array to the same helper.
                Intrinsics.checkNotNullParameter(array, "array");
                return CollectionArrays.seekSpanBound(this, array);
        }
    }
}
