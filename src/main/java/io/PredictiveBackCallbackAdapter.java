/*
 * Forwards platform predictive-back events to a MaterialBackHandler and converts each BackEvent to
 * a BackEventCompat. Start, progress and cancel are forwarded only while the owner's callback is
 * non-null.
 */
package io;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

import com.google.android.material.motion.MaterialBackHandler;

public final class PredictiveBackCallbackAdapter implements OnBackAnimationCallback {

    public final BackOwner owner;
    public final MaterialBackHandler dispatcher;

    public PredictiveBackCallbackAdapter( BackOwner owner,  MaterialBackHandler dispatcher) {
        this.owner = owner;
        this.dispatcher = dispatcher;
    }

    public final void onBackCancelled() {
        if (this.owner.callback != null) {
            this.dispatcher.cancelBackProgress();
        }
    }

    public final void onBackInvoked() {
        // Unlike the other three events, this one is forwarded even when owner.callback is null.
        this.dispatcher.handleBackInvoked();
    }

    public final void onBackProgressed( BackEvent backEvent) {
        if (this.owner.callback != null) {
            this.dispatcher.updateBackProgress(new BackEventCompat(backEvent));
        }
    }

    public final void onBackStarted( BackEvent backEvent) {
        if (this.owner.callback != null) {
            this.dispatcher.startBackProgress(new BackEventCompat(backEvent));
        }
    }
}
