/*
 * Creates threads named with a fixed prefix and a per-factory counter. The flag picks "WM.task-"
 * or "androidx.work-" as the prefix.
 */
package io;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount;
    public final boolean useWmPrefix;

    public WorkThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String prefix = this.useWmPrefix ? "WM.task-" : "androidx.work-";
        // The counter starts at 0 and increments first, so the first thread is "WM.task-1" or
        // "androidx.work-1"; the atomic counter keeps numbers unique across threads.
        return new Thread(runnable, new StringBuilder(prefix).append(this.threadCount.incrementAndGet()).toString());
    }
}
