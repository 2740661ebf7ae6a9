/*
 * A Runnable whose kind, fixed at construction, selects what run does: kind 0 submits a new task
 * built from itself to an executor, kind 1 passes a back stack entry and the pending flag to a
 * host's controller, kind 2 sends a lifecycle event to a registry at most once, and any other kind
 * steps a swipe-dismiss settle. primary and secondary hold the objects each kind casts and uses,
 * and pending is the only field that run ever changes.
 */
package io;

import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class DispatchTask2 implements Runnable {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * Its meaning depends on kind: for 1 it is passed through to dispatch, for 2 it becomes true
     * once the event is sent, and for the swipe kind it decides whether the listener is told when
     * settling ends.
     */
    public boolean pending;

    public DispatchTask2(int kind, Object primary, Object secondary, boolean runnable) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.pending = runnable;
    }

    @Override
    public void run() {
        Object primary = this.primary;
        Object secondary = this.secondary;
        switch (this.kind) {
            case 0:
                // Each run submits a fresh task wrapping this instance, and this case never reads
                // primary directly.
                androidx.camera.camera2.internal.g task = new androidx.camera.camera2.internal.g(1, this);
                ((androidx.camera.core.impl.utils.executor.b) secondary).execute(task);
                break;
            case 1:
                ((FragmentHost) primary).controller.dispatch((BackStackEntry) secondary, pending);
                break;
            case 2:
                if (!pending) {
                    ((wi2) secondary).e((Lifecycle.Event) primary);
                    pending = true;
                }
                break;
            default:
                // A null behavior.a counts as settling finished, so the dismissal branch runs at
                // once.
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) primary;
                DragHelper dragHelper = behavior.a;
                View view = (View) secondary;
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    // Each animation frame advances the drag helper's settling, and the task
                    // reposts itself while it goes on. Dismissal is reported only after it stops.
                    view.postOnAnimation(this);
                    break;
                } else {
                    if (pending) {
                        DismissListener listener = behavior.b;
                        if (listener != null) {
                            listener.onDismiss(view);
                        }
                    }
                    break ;
                }
        }
    }

    /**
     * pending keeps its default of false, so the first run delivers the event and every later run
     * does nothing.
     */
    public DispatchTask2(wi2 registry, Lifecycle.Event event) {
        this.kind = 2;
        this.secondary = registry;
        this.primary = event;
    }

    public DispatchTask2(androidx.camera.camera2.internal.h source, androidx.camera.core.impl.utils.executor.b executor) {
        this.kind = 0;
        this.primary = source;
        this.pending = false;
        this.secondary = executor;
    }
}
