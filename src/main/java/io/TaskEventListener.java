/*
 * Callback pair told when a task starts and finishes, each with a TaskEvent.
 */
package io;

public interface TaskEventListener {
    void onFinished(TaskEvent result);

    void onStarted(TaskEvent result);
}
