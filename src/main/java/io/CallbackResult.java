package io;

/**
 * The result that a ResultCallback receives.
 */
public interface CallbackResult {
}
