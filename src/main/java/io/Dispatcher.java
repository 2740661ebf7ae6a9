package io;

/**
 * Takes each payload that a DispatchTask3 hands it.
 */
public interface Dispatcher {
    void handle(Payload payload);
}
