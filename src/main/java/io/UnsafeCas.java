package io;

import sun.misc.Unsafe;

/**
 * Compare-and-swap helper for future node fields through Unsafe.
 */
public abstract class UnsafeCas {
    // Retries the swap for as long as the field still holds the expected value.
    public static boolean compareAndSwap(Unsafe unsafe, FutureBase future, long offset, FutureNode expected, FutureNode update) {
        // A failed swap is retried while the field still holds expected; it returns false only
        // once another value is seen.
        while (!unsafe.compareAndSwapObject(future, offset, expected, update)) {
            if (unsafe.getObject(future, offset) != expected) {
                return false;
            }
        }
        return true;
    }
}
