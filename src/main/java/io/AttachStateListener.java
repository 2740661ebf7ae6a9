/*
 * Runs a behaviour chosen by kind when a view attaches to or detaches from a window. With kind 0,
 * attach calls k() on the target, then builds ContainerEffects for the parent of its c.Q0 view
 * with the ContainerOwner payload's factory and executes them. Kind 1 comes from the second
 * constructor: on detach it unregisters itself from the target view and calls t() on the payload.
 * Any other kind, on attach, passes the view, the TrackedEntry target and 10 to the ViewTracker
 * payload.
 */
package io;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object payload;
    public final Object target;

    private final void onAttachFragment(View view) {
    }

    private final void onAttachComposition(View view) {
    }

    private final void onAttachFallback(View view) {
    }

    public AttachStateListener(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.e stateManager = (androidx.fragment.app.e) this.target;
                stateManager.k();
                // Both casts throw ClassCastException if the kind-0 listener was built with the
                // wrong payload type.
                ContainerEffects effects = ContainerEffects.forContainer((ViewGroup) stateManager.c.Q0.getParent(), ((ContainerOwner) this.payload).factory);
                effects.execute();
                return;
            case 1:
                break;
            default:
                ((ViewTracker) this.payload).track(view, (TrackedEntry) this.target, 10);
                break;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                ((View) this.target).removeOnAttachStateChangeListener(this);
                ((androidx.compose.runtime.n) this.payload).t();
                return;
            default:
                return;
        }
    }

    /**
     * Fixes kind at 1, so attach does nothing and only the detach branch acts.
     */
    public AttachStateListener(View view, androidx.compose.runtime.n nVar) {
        this.kind = 1;
        this.payload = nVar;
        this.target = view;
    }
}
