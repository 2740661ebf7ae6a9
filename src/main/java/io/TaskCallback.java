/*
 * Callback with two outcomes for a task's end: finished or cancelled.
 */
package io;

public interface TaskCallback {
    void onFinished();

    void onCancelled();
}
