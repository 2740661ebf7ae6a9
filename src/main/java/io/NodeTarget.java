package io;

/**
 * Receiver that a ChainedResult node hands on as its callback.
 */
public interface NodeTarget {
}
