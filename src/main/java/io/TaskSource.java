package io;

/**
 * Gives the task that this object schedules.
 */
public interface TaskSource {
    ScheduledTaskRunner getTask();
}
