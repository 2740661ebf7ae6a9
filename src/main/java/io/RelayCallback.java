package io;

import android.os.Bundle;

/** Receives the two ints and extras that io.CallbackRelay relays. */
public interface RelayCallback {
    void deliver(int first, int second, Bundle extras);
}
