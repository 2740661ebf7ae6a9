/*
 * Fans one SignalEvent out to a list of listeners; the list starts with a ContextSignalListener
 * built from the constructor's context and callback.
 */
package io;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeListener implements SignalListener {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, ListenerCallback callback) {
        // Fails early with NullPointerException when callback is null.
        callback.getClass();

        listeners.add(new ContextSignalListener(
                context,
                callback
        ));
    }

    @Override
    public final void dispatch(SignalEvent event) {
        // Listeners run in list order, and an exception thrown by one stops the rest from running.
        Iterator iterator = listeners.iterator();

        while (iterator.hasNext()) {
            ((SignalListener) iterator.next()).dispatch(event);
        }
    }
}
