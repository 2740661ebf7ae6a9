package io;

/**
 * A node that a RootedTree attaches, inserts and detaches.
 */
public interface TreeNode {
}
