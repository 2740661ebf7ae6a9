/*
 * Keeps ContinuationTask nodes in an array-backed binary min-heap ordered by compareTo, with the
 * smallest node at index 0. The children of slot i sit at 2i+1 and 2i+2, and its parent sits at
 * (i-1)/2. Nodes change slots only through swap, which updates both nodes' heapIndex, so each node
 * can be removed by its index. A node records the owning heap while it is inside and is detached
 * when removed. The element count lives in a volatile field that is read and written through
 * SIZE_UPDATER.
 */
package io;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {
    /**
     * Allocated on the first insert; slots from the current size upward hold null.
     */
    public ContinuationTask[] nodes;
    private volatile int _size$volatile;

    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");

    public final void insert(ContinuationTask nd) {
        // The cast requires this heap to be a TaskHeap, otherwise insert throws ClassCastException
        // before changing anything.
        nd.setHeap((TaskHeap) this);
        ContinuationTask[] heap = this.nodes;
        l1:
        {
            // The first insert allocates 4 slots; after that the array doubles when full, so a
            // fifth insert grows it from 4 to 8.
            if (heap == null) {
                heap = new ContinuationTask[4];
                this.nodes = heap;
                break l1;
            }
            if (SIZE_UPDATER.get(this) < heap.length) {
                break l1;
            }
            Object copy = Arrays.copyOf(heap, SIZE_UPDATER.get(this) * 2);
            RuntimeChecks.checkNotNullValue(copy, "copyOf(...)");
            heap = (ContinuationTask[]) copy;
            this.nodes = heap;
        }
        int p = SIZE_UPDATER.get(this);
        SIZE_UPDATER.set(this, p + 1);
        heap[p] = nd;
        nd.heapIndex = p;
        siftUp(p);
    }

    public final ContinuationTask removeAt(int index) {
        ContinuationTask nd;
        ContinuationTask p;
        ContinuationTask c;
        ContinuationTask[] heap = this.nodes;
        RuntimeChecks.checkNotNull(heap);
        // The count is decremented first, so the new size is also the slot of the last element,
        // which is swapped into the removed slot.
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);
        l1:
        {
            if (index < SIZE_UPDATER.get(this)) {
                swap(index, SIZE_UPDATER.get(this));
                int i = (index - 1) / 2;
                // If the moved node is smaller than its parent, it sifts up. Otherwise it sifts
                // down, taking the smaller child at each step and stopping when no child is
                // smaller. Removing index 0 skips the upward check.
                if (index > 0) {
                    nd = heap[index];
                    RuntimeChecks.checkNotNull(nd);
                    p = heap[i];
                    RuntimeChecks.checkNotNull(p);
                    if (nd.compareTo(p) < 0) {
                        swap(index, i);
                        siftUp(i);
                        break l1;
                    }
                }
                while (true) {
                    int iDown = (index * 2) + 1;
                    if (iDown >= SIZE_UPDATER.get(this)) {
                        break;
                    }
                    heap = this.nodes;
                    RuntimeChecks.checkNotNull(heap);
                    int iDown2 = iDown + 1;
                    if (iDown2 < SIZE_UPDATER.get(this)) {
                        c = heap[iDown2];
                        RuntimeChecks.checkNotNull(c);
                        p = heap[iDown];
                        RuntimeChecks.checkNotNull(p);
                        if (c.compareTo(p) < 0) {
                            iDown = iDown2;
                        }
                    }
                    nd = heap[index];
                    RuntimeChecks.checkNotNull(nd);
                    c = heap[iDown];
                    RuntimeChecks.checkNotNull(c);
                    if (nd.compareTo(c) <= 0) {
                        break;
                    }
                    swap(index, iDown);
                    index = iDown;
                }
            }
        }
        // The removed node now sits just past the live range; it is detached, its index is set to
        // -1 and its slot is cleared. When the index was already the last slot, no swap happens
        // and that node is returned directly.
        nd = heap[SIZE_UPDATER.get(this)];
        RuntimeChecks.checkNotNull(nd);
        nd.setHeap(null);
        nd.heapIndex = -1;
        heap[SIZE_UPDATER.get(this)] = null;
        return nd;
    }

    public final void siftUp(int index) {
        while(index > 0) {
            ContinuationTask[] heap = this.nodes;
            RuntimeChecks.checkNotNull(heap);
            int parentIndex = (index - 1) / 2;
            Comparable parent = heap[parentIndex];
            RuntimeChecks.checkNotNull(parent);
            ContinuationTask child = heap[index];
            RuntimeChecks.checkNotNull(child);
            // The climb stops when the parent is not greater, so equal nodes are never swapped;
            // reaching index 0 also ends the loop.
            if (parent.compareTo(child) <= 0) {
                break;
            }

            this.swap(index, parentIndex);
            index = parentIndex;
        }

    }

    public final void swap(int i, int j) {
        ContinuationTask[] heap = this.nodes;
        RuntimeChecks.checkNotNull(heap);
        ContinuationTask second = heap[j];
        RuntimeChecks.checkNotNull(second);
        Object first = heap[i];
        RuntimeChecks.checkNotNull(first);
        heap[i] = second;
        heap[j] = (ContinuationTask)first;
        // Both moved nodes record their new slots, keeping heapIndex in step with the array.
        second.heapIndex = i;
        ((ContinuationTask)first).heapIndex = j;
    }
}
