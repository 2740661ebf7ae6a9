/*
 * Extends BaseComponent with creating a Runnable for a TaskSpec and setting a StatusCallback.
 */
package io;

public interface RunnableProvider extends BaseComponent {
    Runnable createRunnable(TaskSpec spec);

    void setCallback(StatusCallback callback);
}
