/*
 * Compare-and-set for a node's waiters, listeners and value fields, each done while holding the
 * node's monitor: the field is replaced only if it still holds the expected reference, compared
 * with == rather than equals, and the returned boolean says whether the swap happened. e and d
 * write a waiter's fields directly, without taking any lock.
 */
package io;

public final class SynchronizedAtomicHelper extends u76 {
    @Override public final void e(i1 waiter, Thread newValue) {
        waiter.a = newValue;
    }

    @Override public final void d(i1 waiter, i1 newValue) {
        waiter.b = newValue;
    }

    @Override public final boolean c(AtomicNode node, i1 expect, i1 update) {
        synchronized (node) {
            if (node.waiters != expect)
                return false;
            node.waiters = update;
        }
        return true;
    }

    @Override public final boolean a(AtomicNode node, f1 expect, f1 update) {
        synchronized (node) {
            if (node.listeners != expect)
                return false;
            node.listeners = update;
        }
        return true;
    }

    @Override public final boolean b(AtomicNode node, Object expect, Object update) {
        synchronized (node) {
            if (node.value != expect)
                return false;
            node.value = update;
        }
        return true;
    }
}
