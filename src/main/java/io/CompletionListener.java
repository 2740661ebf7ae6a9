/*
 * Callback with a single no-argument onCompleted method that returns nothing.
 */
package io;

public interface CompletionListener {
    void onCompleted();
}
