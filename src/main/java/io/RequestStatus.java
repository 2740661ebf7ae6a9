package io;

/**
 * The status of a pending request (paired in ResultPair).
 */
public interface RequestStatus {
}
