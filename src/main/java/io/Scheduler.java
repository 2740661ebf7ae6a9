/*
 * Schedules a given task and returns a ScheduledFuture for tracking it.
 */
package io;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture schedule(SpaceHolderAlt task);
}
