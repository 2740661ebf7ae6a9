package io;

/**
 * The result that a ResultCallback2 receives once it is complete.
 */
public interface CompletedResult {
}
