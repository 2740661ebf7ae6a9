package io;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

/**
 * Passes platform back-gesture events to the dispatcher only while the owner has a callback.
 */
public final class PredictiveBackCallbackAdapter implements OnBackAnimationCallback {

    public final BackOwner owner;
    public final BackDispatcher dispatcher;

    public PredictiveBackCallbackAdapter( BackOwner owner,  BackDispatcher dispatcher) {
        this.owner = owner;
        this.dispatcher = dispatcher;
    }

    public final void onBackCancelled() {
        if (this.owner.callback != null) {
            this.dispatcher.cancel();
        }
    }

    public final void onBackInvoked() {
        // Runs without the callback check, unlike the other events.
        this.dispatcher.invokeCallback();
    }

    public final void onBackProgressed( BackEvent backEvent) {
        if (this.owner.callback != null) {
            this.dispatcher.progress(new BackEventData(backEvent));
        }
    }

    public final void onBackStarted( BackEvent backEvent) {
        if (this.owner.callback != null) {
            this.dispatcher.start(new BackEventData(backEvent));
        }
    }
}
