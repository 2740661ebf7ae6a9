package io;

import android.window.OnBackInvokedCallback;

/**
 * Holder of the back callback that is currently registered (Material's back-callback delegate
 * state); callback is null while none is registered.
 */
public class BackOwner {
    public OnBackInvokedCallback callback;
}
