package io;

/**
 * State passed with an EventCallback.onStatus status.
 */
public interface EventState {
}
