package io;

/**
 * Takes items one at a time (ConsumerAdapter kind 0).
 */
public interface ItemSink {
    void put(Object item);
}
