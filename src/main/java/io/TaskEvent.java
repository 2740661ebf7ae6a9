package io;

/**
 * The event a TaskListener or TaskEventListener receives when a task starts, runs or finishes.
 */
public interface TaskEvent {
}
