/*
 * Performs the atomic updates for FutureState and Waiter through sun.misc.Unsafe, using field
 * offsets computed once in the static initializer. The three cas methods compare-and-swap the
 * listener head, the value and the waiter head. popListeners and popWaiters swap a head for its
 * TOMBSTONE and return what was there, while setNext and setThread write Waiter fields directly.
 * Class loading fails with a RuntimeException if Unsafe or any field cannot be obtained.
 */
package io;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends AtomicHelperBase {
    public static final Unsafe UNSAFE;
    public static final long headOffset;
    public static final long listenersOffset;
    public static final long nextOffset;

    public static final long threadOffset;
    public static final long valueOffset;

    static {
        Unsafe unsafe;
        try {
            // getUnsafe throws SecurityException for callers outside the boot class path, so the
            // privileged UnsafeAccessor is tried next.
            unsafe = Unsafe.getUnsafe();
        } catch (final SecurityException e) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new UnsafeAccessor());
            } catch (final PrivilegedActionException e2) {
                throw new RuntimeException("Could not initialize intrinsics", e2.getCause());
            }
        }
        // the field names are resolved reflectively
        try {
            // The names c, b and a must match the declared fields; head, listeners and value map
            // to c, b and a, the same fields popWaiters and popListeners read directly.
            headOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("c"));
            listenersOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("b"));
            valueOffset = unsafe.objectFieldOffset(FutureState.class.getDeclaredField("a"));
            threadOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("a"));
            nextOffset = unsafe.objectFieldOffset(Waiter.class.getDeclaredField("b"));
            // UNSAFE is assigned only after every offset has been resolved.
            UNSAFE = unsafe;
        } catch (final NoSuchFieldException unsafe2) {
            throw new RuntimeException(unsafe2);
        } catch (final RuntimeException unsafe3) {
            throw unsafe3;
        }
    }

    @Override
    public final boolean casListeners(final FutureState future, final Listener expected,
                                      final Listener update) {
        return UnsafeCas.compareAndSwap(UnsafeAtomicHelper.UNSAFE, future, UnsafeAtomicHelper.listenersOffset, expected, update);
    }

    @Override
    public final boolean casValue(final FutureState future,
                                  final Object o,
                                  final Object o2) {
        return UnsafeValueCas.compareAndSwap(UnsafeAtomicHelper.UNSAFE, future, UnsafeAtomicHelper.valueOffset, o, o2);
    }

    @Override
    public final boolean casWaiters(final FutureState future, final Waiter expected,
                                    final Waiter update) {
        return UnsafeWaiterCas.compareAndSwap(UnsafeAtomicHelper.UNSAFE, future, UnsafeAtomicHelper.headOffset, expected, update);
    }

    @Override
    public final Listener popListeners(final FutureState future) {
        Listener d;
        do {
            d = future.b;
        } while (Listener.TOMBSTONE != d && !this.casListeners(future, d, Listener.TOMBSTONE));
        return d;
    }

    @Override
    public final Waiter popWaiters(final FutureState future) {
        Waiter c;
        do {
            c = future.c;
        } while (Waiter.TOMBSTONE != c && !this.casWaiters(future, c, Waiter.TOMBSTONE));
        return c;
    }

    @Override
    public final void setNext(final Waiter waiter,
                              final Waiter next) {
        // A plain store, without the compare step used by the swaps above.
        UnsafeAtomicHelper.UNSAFE.putObject(waiter, UnsafeAtomicHelper.nextOffset, next);
    }

    @Override
    public final void setThread(final Waiter waiter,
                                final Thread thread) {
        UnsafeAtomicHelper.UNSAFE.putObject(waiter, UnsafeAtomicHelper.threadOffset, thread);
    }
}
