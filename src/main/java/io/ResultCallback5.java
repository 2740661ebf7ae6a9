/*
 * Single-method callback interface that receives a CallbackEvent.
 */
package io;

public interface ResultCallback5 {
    void onEvent(CallbackEvent event);
}
