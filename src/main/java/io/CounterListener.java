/*
 * Counts each event as a success or a failure in the owner's totals, but only while the owner's
 * stats hold a retries or rejects object.
 */
package io;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterListener extends BaseEventListener {
    public final CounterOwner owner;

    public CounterListener(CounterOwner counterOwner) {
        this.owner = counterOwner;
    }

    @Override
    public final void onEvent(Event event) {
        CounterHolder counterHolder = this.owner.counters;
        boolean isSuccess = event.isSuccess();
        CounterStats counterStats = counterHolder.stats;
        // If both fields are null, nothing is counted. For example, a successful event while
        // retries is set adds one to successCount.
        if (counterStats.retries != null || counterStats.rejects != null) {
            ((AtomicLong) (isSuccess ? counterHolder.totals.successCount : counterHolder.totals.failureCount)).getAndIncrement();
        }
    }
}
