/*
 * Holds one shared static Object for callers to synchronize on.
 */
package io;

public abstract class SharedLocks {
    public static final Object lock = new Object();
}
