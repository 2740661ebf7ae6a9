/*
 * Tracks one ten-minute expiry task and one listener per string id on a single-thread scheduler,
 * with both maps guarded by the lock d.
 */
package io;

import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class WorkTimer {
    public final HashMap b = new HashMap();
    public final HashMap c = new HashMap();
    public final Object d = new Object();
    public final ScheduledExecutorService a;

    static {
        WorkLogger.tag("WorkTimer");
    }

    public WorkTimer() {
        TimerThreadFactory threadFactory = new TimerThreadFactory();
        threadFactory.mode = 0;
        this.a = Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    public final void a(String str, ExpiryListener listener) {
        synchronized (this.d) {
            WorkLogger.get().debug();
            // Clears any existing entry for the id first, so a new call replaces the earlier
            // listener.
            b(str);
            ExpiryTask task = new ExpiryTask(this, str);
            this.b.put(str, task);
            this.c.put(str, listener);
            // Fires after ten minutes.
            this.a.schedule(task, 600000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void b(String str) {
        synchronized (this.d) {
            // The listener is dropped only when a task was registered for the id; an unknown id
            // does nothing.
            if (((ExpiryTask) this.b.remove(str)) != null) {
                WorkLogger.get().debug();
                this.c.remove(str);
            }
        }
    }
}
