/*
 * Base for trackers that keep one shared state value and a set of ConstraintListener objects, both
 * guarded by lock. setState stores a new value only when it differs from the old one, then posts
 * it to a copy of the listeners. Removing the last listener calls onStopTracking. Subclasses
 * supply readState, onStartTracking and onStopTracking.
 */
package io;

import android.content.Context;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
    public static final int DEFAULT_FLAGS;

    public final Object lock;
    public Object state;
    public final Context appContext;
    public final TaskExecutor taskExecutor;
    public final LinkedHashSet listeners;

    public ConstraintTracker(final Context context, final TaskExecutor taskExecutor) {
        this.lock = new Object();
        this.listeners = new LinkedHashSet<>();
        // Only the application context is kept, not the context passed in.
        this.appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public final void removeListener(final ConstraintListener listener) {
        synchronized (this.lock) {
            // onStopTracking runs only when the listener was present and the set is now empty, so
            // removing an absent listener does not call it.
            if (this.listeners.remove(listener) && this.listeners.isEmpty()) {
                this.onStopTracking();
            }
        }
    }

    public final void setState(final Object state) {
        synchronized (this.lock) {
            final Object state2 = this.state;
            // The identity test covers null, and equals covers the rest: null to null is skipped,
            // null to X stores X, and X to an equal X is skipped without notifying.
            if (state2 != state && (state2 == null || !state2.equals(state))) {
                this.state = state;
                // Listeners are notified from a snapshot on the task executor's main-thread executor.
                final ArrayList list = new ArrayList<>(this.listeners);
                this.taskExecutor.getMainThreadExecutor().execute(() -> {
                    for (Object listener : list) ((ConstraintListener) listener).onConstraintChanged(state);
                });
            }
        }
    }

    public abstract Object readState();

    public abstract void onStartTracking();

    public abstract void onStopTracking();

    static {
        DEFAULT_FLAGS = 0;
        Logger.tagWithPrefix("ConstraintTracker");
    }
}
