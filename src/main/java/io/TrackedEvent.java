package io;

/**
 * An event that an EventSink takes in.
 */
public interface TrackedEvent {
}
