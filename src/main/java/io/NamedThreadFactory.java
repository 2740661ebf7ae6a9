package io;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads named "name-N" that run at the given android.os.Process priority (0 is
 * THREAD_PRIORITY_DEFAULT), as ThreadPools' "ClientDefault" and "ClientSingle" pools use it.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int priority;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(priority);
                runnable.run();
            }
        }, name + "-" + count.incrementAndGet());
    }
}
