package io;

/**
 * Receives the status reports of a RunnableProvider.
 */
public interface StatusCallback {
}
