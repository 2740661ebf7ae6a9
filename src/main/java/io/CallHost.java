package io;

import android.os.Bundle;

/**
 * Owns the callback that DeferredCall forwards actions and their extras to.
 */
public class CallHost {
    public final Callback callback;

    public CallHost(Callback callback) {
        this.callback = callback;
    }

    /**
     * Receives an action with its extras, as an action or as another kind of call.
     */
    public interface Callback {
        void sendAction(String action, Bundle extras);

        void sendOther(String action, Bundle extras);
    }
}
