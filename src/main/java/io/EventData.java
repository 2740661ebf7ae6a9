package io;

/**
 * The event that a Listener3 receives.
 */
public interface EventData {
}
