/*
 * Receives tracked events as batches or single keys and reports enablement.
 */
package io;

public interface EventSink {
    void addEvents(TrackedEvent... events);

    boolean isEnabled();

    void log(String eventKey);
}
