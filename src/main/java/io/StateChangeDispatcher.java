/*
 * Forwards state events to a callback on an executor, only while a feature flag is on and only on
 * changes between active and inactive.
 */
package io;

import java.util.concurrent.Executor;

public final class StateChangeDispatcher implements EventListener {
    
    public final StateCallback listener;
    public final Executor executor;
    /**
     * Starts null, so the first event in either direction always notifies.
     */
    public final java.util.concurrent.atomic.AtomicReference<Boolean> lastState = new java.util.concurrent.atomic.AtomicReference<>();

    public StateChangeDispatcher(StateCallback stateCallback, Executor executor) {
        this.listener = stateCallback;
        this.executor = executor;
    }

    @Override
    public final synchronized void onEvent(StateEvent event) {
        if (listener != null) {
            // With the flag off the event is dropped and lastState is not updated, so the next
            // change is judged against the state seen before.
            if (((Boolean) FlagProvider.instance.flags.get(FlagKeys.stateChangeDispatchEnabled)).booleanValue()) {
                // Notify only when the state actually changes
                if (event.active && !Boolean.TRUE.equals(lastState.getAndSet(Boolean.TRUE))) {
                    executor.execute(new StateNotifier(listener, 0));
                } else if (!event.active && !Boolean.FALSE.equals(lastState.getAndSet(Boolean.FALSE))) {
                    executor.execute(new StateNotifier(listener, 1));
                }
            }
        }
    }
}
