/*
 * Declares index-based insert, move and remove operations on a node tree, along with down and up
 * calls and a current node that the default releaseOnce reads.
 */
package io;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;

public interface NodeApplier {
    /**
     * Tells the current node it is reused, only if it is a ComposeNodeLifecycleCallback.
     */
    default void releaseOnce() {
        Object current = getCurrent();
        ComposeNodeLifecycleCallback node = null;
        // Any other node type is left alone.
        if (current instanceof ComposeNodeLifecycleCallback) {
            node = (ComposeNodeLifecycleCallback) current;
        }
        if (node != null) {
            node.onReuse();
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
