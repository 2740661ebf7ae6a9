/*
 * Callback interface that receives one EventData per call.
 */
package io;

public interface Listener3 {
    void onEvent(EventData data);
}
