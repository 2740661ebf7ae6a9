/*
 * Wraps a set of visibility detectors in a keyed listener registry; reset dispatches a new
 * ListenerAction(12) through it.
 */
package io;

import java.util.Set;

public final class ActiveSetAdapter extends KeyedListenerRegistry implements ResettableListener {
    public ActiveSetAdapter(final Set visibilityDetectors) {
        super(visibilityDetectors);
    }

    @Override
    public final void reset() {
        dispatch(new ListenerAction(12));
    }
}
