package io;

/**
 * Pool of reusable instances holding at most capacity of them (IterableJoiner keeps one of 4).
 */
public final class InstancePool {
    public final int capacity;

    public InstancePool(int capacity) {
        this.capacity = capacity;
    }
}
