package io;

/**
 * Buffer that items are added to (ConsumerAdapter's other kinds).
 */
public interface ItemBuffer {
    void add(Object item);
}
