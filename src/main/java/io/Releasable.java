package io;

/**
 * Something that frees what it holds when release() is called.
 */
public interface Releasable {
    void release();
}
