package io;

/**
 * The event that a ResultCallback5 receives.
 */
public interface CallbackEvent {
}
