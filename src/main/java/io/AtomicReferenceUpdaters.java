/*
 * Implements AtomicOperations with five AtomicReferenceFieldUpdater instances given by the caller,
 * one per field it touches. The take methods swap in a TOMBSTONE and return the previous head, so
 * only the first caller gets the real list and every later caller gets the tombstone. Node links
 * and threads are written with lazySet, an ordered store without a full fence. The compare-and-set
 * methods pass their updater and arguments to CasSupport.compareAndSet.
 */
package io;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicReferenceUpdaters extends AtomicOperations {

    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stackUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Each updater must target the field its parameter name implies. The constructor stores them
     * without checking.
     */
    public AtomicReferenceUpdaters(
            AtomicReferenceFieldUpdater threadUpdater,
            AtomicReferenceFieldUpdater nextUpdater,
            AtomicReferenceFieldUpdater stackUpdater,
            AtomicReferenceFieldUpdater waiterUpdater,
            AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stackUpdater = stackUpdater;
        this.waiterUpdater = waiterUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final WaiterNode takeWaiters(PendingFuture self) {
        // After this swap, the future's waiter field holds TOMBSTONE for good, unless a
        // compare-and-set replaces it.
        WaiterNode tombstone = WaiterNode.TOMBSTONE;
        return (WaiterNode) this.waiterUpdater.getAndSet(self, tombstone);
    }

    @Override
    public final StackNode takeListeners(PendingFuture self) {
        StackNode tombstone = StackNode.TOMBSTONE;
        return (StackNode) this.stackUpdater.getAndSet(self, tombstone);
    }

    @Override
    public final void setNext(StackNode node, StackNode next) {
        // lazySet suffices when the node is published later by a compare-and-set that orders this
        // write before it.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(StackNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean casWaiter(PendingFuture future, WaiterNode expect, WaiterNode update) {
        return CasSupport.compareAndSet(this.waiterUpdater, future, expect, update);
    }

    @Override
    public final boolean casValue(PendingFuture future, Object expect, Object update) {
        return CasSupport.compareAndSet(this.valueUpdater, future, expect, update);
    }

    @Override
    public final boolean casNext(PendingFuture future, StackNode expect, StackNode update) {
        // Despite the name, this compares and sets the future's listener stack head through
        // stackUpdater, not a node's next link.
        return CasSupport.compareAndSet(this.stackUpdater, future, expect, update);
    }
}
