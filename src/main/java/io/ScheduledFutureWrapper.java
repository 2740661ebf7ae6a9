/*
 * Routes results, completion state and listener registration to the wrapped future, and delay and
 * ordering to the scheduled one. The pair can therefore be queued by delay while reporting the
 * other future's outcome.
 */
package io;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * ScheduledFuture that takes its result and state from a
 * {@link com.google.android.gms.internal.ads.w4} and its delay from a ScheduledFuture.
 *
 * <p>If cancelling the first future succeeds, the ScheduledFuture is cancelled as well.
 */
public final class ScheduledFutureWrapper extends AbstractFutureWrapper
        implements ScheduledFuture, DelegatingFuture, Future {
    public final com.google.android.gms.internal.ads.w4 future;
    public final ScheduledFuture scheduledFuture;

    public ScheduledFutureWrapper(
            com.google.android.gms.internal.ads.w4 future, ScheduledFuture scheduledFuture) {
        this.future = future;
        this.scheduledFuture = scheduledFuture;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        future.a(listener, executor);
    }

    @Override
    public final Object getDelegate() {
        return this.future;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The returned value reflects only the first future. If that one was already done or
        // cancelled, the scheduled future is left running.
        boolean cancelled = future.cancel(mayInterruptIfRunning);
        if (cancelled) {
            scheduledFuture.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }

    @Override
    public final int compareTo(Object other) {
        // other must be a Delayed, or the cast throws; ordering follows the scheduled future's
        // delay.
        return scheduledFuture.compareTo((Delayed) other);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        // Blocks on the first future, so the scheduled future's timing has no effect on when a
        // result arrives.
        return future.get();
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        // The delay still comes from the scheduled future after the first future has completed.
        return scheduledFuture.getDelay(unit);
    }

    @Override
    public final boolean isCancelled() {
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
