/*
 * Runs tasks on a ThreadPoolExecutor that can be replaced and resized. execute submits under lock,
 * and updatePoolSize swaps in a fresh single-thread pool if the current one was shut down, then
 * sets the thread count to the number of distinct config entries. Holding lock in both places
 * keeps a task from reaching a pool while it is being swapped.
 */
package io;

import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdjustableExecutor implements Executor {
    public static final PoolThreadFactory threadFactory = new PoolThreadFactory(0);

    public final Object lock = new Object();
    public ThreadPoolExecutor executor;

    public AdjustableExecutor() {
        // One thread with an unbounded queue; because the queue never fills, ThreadPoolExecutor
        // never grows past core, which is why resizing sets core as well as maximum.
        ThreadPoolExecutor executor =
                new ThreadPoolExecutor(
                        1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        executor.setRejectedExecutionHandler(new RejectionHandler());
        this.executor = executor;
    }

    // Recreates the pool if it was shut down, then sizes it to the number of distinct entries.
    public final void updatePoolSize(ExecutorConfig config) {
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (lock) {
            if (executor.isShutdown()) {
                executor =
                        new ThreadPoolExecutor(
                                1,
                                1,
                                0,
                                TimeUnit.MILLISECONDS,
                                new LinkedBlockingQueue<Runnable>(),
                                threadFactory);
                executor.setRejectedExecutionHandler(new RejectionHandler());
            }
            threadPoolExecutor = executor;
        }
        // Duplicates count once, and an empty list still gives one thread: entries [a, b, a] give
        // 2.
        int max = Math.max(1, new LinkedHashSet(config.entries).size());
        // Core is lowered before a shrinking maximum and raised after a growing one, so that core
        // never exceeds maximum, which ThreadPoolExecutor rejects.
        threadPoolExecutor.setCorePoolSize(Math.min(max, threadPoolExecutor.getCorePoolSize()));
        threadPoolExecutor.setMaximumPoolSize(max);
        threadPoolExecutor.setCorePoolSize(max);
    }

    @Override
    public final void execute(Runnable runnable) {
        // Throws NullPointerException on a null task before the lock is taken.
        runnable.getClass();
        synchronized (lock) {
            executor.execute(runnable);
        }
    }
}
