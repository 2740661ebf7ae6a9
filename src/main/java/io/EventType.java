package io;

/**
 * The kind of an event that an AbstractWriter writes.
 */
public interface EventType {
}
