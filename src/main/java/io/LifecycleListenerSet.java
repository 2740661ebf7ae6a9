/*
 * Fans one lifecycle out to a set of listeners. The constructor registers this object as an
 * observer, and the annotated methods forward start, stop and destroy events to every listener. A
 * listener added later is told the current state at once, so it need not wait for the next event.
 */
package io;

import androidx.lifecycle.Lifecycle$Event;
import androidx.lifecycle.Lifecycle$State;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleListenerSet implements StateObserver, ListenerRegistry {
    public final HashSet listeners = new HashSet();
    public final ObservableLifecycle lifecycle;

    public LifecycleListenerSet(ObservableLifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void removeListener(LifecycleCallbacks listener) {
        this.listeners.remove(listener);
    }

    @Override
    public final void addListener(LifecycleCallbacks listener) {
        this.listeners.add(listener);
        // Requires the lifecycle to be a LifecycleRegistry. States STARTED and RESUMED map to
        // onStart, and INITIALIZED and CREATED map to onStop.
        Lifecycle$State state = ((LifecycleRegistry) this.lifecycle).state;
        if (state == Lifecycle$State.DESTROYED) {
            listener.onDestroy();
        } else if (state.compareTo(Lifecycle$State.STARTED) >= 0) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @OnEvent(Lifecycle$Event.ON_DESTROY)
    public void onDestroy(LifecycleHolder owner) {
        Iterator it = ((ArrayList) SnapshotUtil.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).onDestroy();
        }
        // Listeners are notified before this observer detaches, and the set itself is not cleared.
        owner.getLifecycle().removeObserver(this);
    }

    @OnEvent(Lifecycle$Event.ON_START)
    public void onStart(LifecycleHolder owner) {
        Iterator it = ((ArrayList) SnapshotUtil.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).onStart();
        }
    }

    @OnEvent(Lifecycle$Event.ON_STOP)
    public void onStop(LifecycleHolder owner) {
        Iterator it = ((ArrayList) SnapshotUtil.snapshot(this.listeners)).iterator();
        while (it.hasNext()) {
            ((LifecycleCallbacks) it.next()).onStop();
        }
    }
}
