package io;

/**
 * Listener that a StreamController reports to; StreamController only passes it along.
 */
public interface StreamListener {
}
