package io;

import android.view.View;

/**
 * Touch forwarding state of one source view, as io.TouchCancelRunnable reads it (the shape of
 * appcompat's ForwardingListener, whose fields are private): the view, whether the gesture is
 * being forwarded, how pending callbacks are cleared and when forwarding may start.
 */
public abstract class LongPressHandler {
    public final View view;
    public boolean forwarding;

    protected LongPressHandler(View view) {
        this.view = view;
    }

    /** Drops the callbacks still pending for the current gesture. */
    public abstract void reset();

    /** True when the gesture should from now on be forwarded. */
    public abstract boolean shouldStartForwarding();
}
