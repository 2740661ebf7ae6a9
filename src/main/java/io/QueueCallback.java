package io;

/**
 * Callback given to a TaskQueue when it is made.
 */
public interface QueueCallback {
}
