package io;

/**
 * Relays events to the callback it holds; io.ServiceStartRunnable (kind 0) posts one
 * delivery of two ints and extras to it.
 */
public final class CallbackRelay {
    public final RelayCallback callback;

    public CallbackRelay(RelayCallback callback) {
        this.callback = callback;
    }
}
