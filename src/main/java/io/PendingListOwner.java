package io;

/**
 * The owner of a PendingList.
 */
public interface PendingListOwner {
}
