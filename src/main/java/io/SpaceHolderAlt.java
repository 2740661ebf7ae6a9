package io;

/**
 * A task that a Scheduler schedules.
 */
public interface SpaceHolderAlt {
}
