package io;

/**
 * A request still waiting for its status (paired in ResultPair).
 */
public interface PendingRequest {
}
