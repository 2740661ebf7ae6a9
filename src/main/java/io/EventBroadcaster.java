/*
 * Wraps each received string pair in an EventTask built with the constant 3 and hands it to the
 * inherited dispatch; synchronized, so events are dispatched one at a time.
 */
package io;

import java.util.Set;

public final class EventBroadcaster extends SetWrapper implements EventReceiver {
    @Override
    public final synchronized void onEventReceived(String first, String second) {
        dispatch(new EventTask(first, 3, second));
    }

    public EventBroadcaster(Set set) {
        super(set);
    }
}
