package io;

/**
 * Detail passed with an EventCallback.onDetail reason.
 */
public interface EventDetail {
}
