/*
 * Runs queued requests on the view's thread within the time left in the current display frame.
 * enqueue adds a request and posts run once. run then pops each request that reports it is done
 * before the frame deadline. If a request reports more work or time runs out, run asks the
 * Choreographer for the next frame, and doFrame records that frame's time and posts run again.
 * start and cancel toggle active, which gates both doFrame and run.
 */
package io;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

public final class FrameDispatcher implements RequestScheduler, LifecycleListener, Runnable, Choreographer.FrameCallback {
    /**
     * Shared by every instance and computed once from the first view's display. For example, a 120
     * Hz display gives 1000000000 / 120 = 8333333 ns.
     */
    public static long frameIntervalNanos = 0;
    public final View view;
    public final Choreographer alarmManager;
    public long frameTimeNanos;
    public final ObjectVector queue;
    public boolean scheduled;
    public boolean active = false;

    public FrameDispatcher(View view) {
        this.view = view;
        this.queue = new ObjectVector(new androidx.compose.foundation.lazy.layout.m[16]);
        this.alarmManager = Choreographer.getInstance();
        if (frameIntervalNanos == 0) {
            Display display = view.getDisplay();
            float f;
            // Edit mode, a view with no display, or a reported rate under 30 Hz all fall back to
            // 60 Hz.
            if (view.isInEditMode() || display == null || !((f = display.getRefreshRate()) >= 30.0f)) {
                f = 60.0f;
            }
            frameIntervalNanos = (long) (1000000000 / f);
        }
    }

    @Override
    public final void cancel() {
        this.active = false;
        this.view.removeCallbacks(this);
        this.alarmManager.removeFrameCallback(this);
    }

    @Override
    public final void doFrame(long frameTime) {
        if (this.active) {
            this.frameTimeNanos = frameTime;
            this.view.post(this);
        }
    }

    @Override
    public final void enqueue(androidx.compose.foundation.lazy.layout.m request) {
        this.queue.add(request);
        if (!this.scheduled) {
            this.scheduled = true;
            this.view.post(this);
        }
    }

    @Override
    public final void start() {
        this.active = true;
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void run() {
        ObjectVector pending = this.queue;
        // Window visibility 0 is View.VISIBLE. On any stop condition, scheduled is cleared so the
        // next enqueue posts again.
        if (pending.size == 0 || !this.scheduled || !this.active || this.view.getWindowVisibility() != 0) {
            this.scheduled = false;
            return;
        }
        long frameTime = this.frameTimeNanos;
        long interval = frameIntervalNanos;
        long deadlineNanos = frameTime + interval;
        FrameDeadline deadline = new FrameDeadline();
        deadline.deadlineNanos = deadlineNanos;
        boolean pendingWork = false;
        while (pending.size != 0 && !pendingWork) {
            long max = Math.max(0L, deadline.deadlineNanos - System.nanoTime());
            // A request that returns true keeps its place at the head and resumes on the next
            // frame; false means it finished, so it is removed.
            if (max <= 0 || ((androidx.compose.foundation.lazy.layout.m) pending.items[0]).a(deadline)) {
                pendingWork = true;
            } else {
                pending.removeAt(0);
            }
        }
        if (pendingWork) {
            this.alarmManager.postFrameCallback(this);
        } else {
            this.scheduled = false;
        }
    }
}
