/*
 * Implements the compare-and-set operations of FutureAtomicHelper by locking on the future itself.
 * Each check-then-write on listeners, value or waiters is therefore atomic against every other
 * call here that locks the same future. Waiter node fields are set with plain writes and no lock.
 */
package io;

public final class AtomicReferenceHelper extends FutureAtomicHelper {
    @Override // io.FutureAtomicHelper
    public final boolean compareAndSetCompleter(FutureState future, ListenerNode expect, ListenerNode update) {
        synchronized (future) {
            // The comparison is by reference, so an equal but distinct object fails the swap and
            // leaves the field unchanged.
            if (future.listeners != expect) {
                return false;
            }
            future.listeners = update;
            return true;
        }
    }

    @Override // io.FutureAtomicHelper
    public final boolean compareAndSetValue(FutureState future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            }
            future.value = update;
            return true;
        }
    }

    @Override // io.FutureAtomicHelper
    public final boolean compareAndSetWaiters(FutureState future, WaiterNode expect, WaiterNode update) {
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            }
            future.waiters = update;
            return true;
        }
    }

    @Override // io.FutureAtomicHelper
    public final void putNext(WaiterNode waiter, WaiterNode next) {
        waiter.next = next;
    }

    @Override // io.FutureAtomicHelper
    public final void putThread(WaiterNode waiter, Thread thread) {
        waiter.thread = thread;
    }
}
