package io;

/**
 * The binding contract that ServiceConnectionBase joins with ServiceConnection.
 */
public interface ServiceBinding {
}
