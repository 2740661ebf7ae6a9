/*
 * The contract for a tree that nodes can join, leave or be checked against, which can also report
 * its root and whether it is attached.
 */
package io;

public interface RootedTree {

  void attach(TreeNode node);

  boolean contains(TreeNode node);

  void detach(TreeNode node);

  RootedTree getRoot();

  boolean insert(TreeNode node);

  boolean isAttached();

  boolean isRemovable(TreeNode node);
}
