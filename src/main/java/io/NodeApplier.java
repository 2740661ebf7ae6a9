package io;

public interface NodeApplier {
    /**
     * Releases the current node only if it is a ReleasableNode.
     */
    default void releaseOnce() {
        Object current = getCurrent();
        ReleasableNode node = null;
        if (current instanceof ReleasableNode) {
            node = (ReleasableNode) current;
        }
        if (node != null) {
            node.release();
        }
    }

    Object getCurrent();

    void down(Object node);

    void insertBottomUp(int index, Object node);

    void insertTopDown(int index, Object node);

    void move(int from, int to, int count);

    void remove(int index, int count);

    void up();
}
