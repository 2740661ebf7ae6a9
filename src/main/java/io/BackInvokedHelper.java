package io;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import java.util.Objects;

/**
 * Helper class to manage the back invoked callback of a view.
 */
public class BackInvokedHelper {

    public OnBackInvokedCallback callback;

    public BackInvokedHelper() {
    }

    /**
     * Creates and returns an {@link OnBackInvokedCallback} that wraps the provided listener.
     *
     * @param listener The listener to be wrapped.
     * @return The created {@link OnBackInvokedCallback}.
     */
    public OnBackInvokedCallback createCallback(final MaterialBackHandler listener) {
        Objects.requireNonNull(listener);
        return listener::handleBackInvoked;
    }

    /**
     * Registers a back invoked callback for the given view.
     *
     * @param listener The listener to be called when the back event is detected.
     * @param view The view to register the callback on.
     * @param overlayPriority Whether to register with overlay priority instead of the default priority.
     */
    public void register(final MaterialBackHandler listener, final View view, boolean overlayPriority) {
        // Only one callback is held at a time; a second register call is ignored until unregister
        // clears it.
        if (callback != null) {
            return;
        }
        OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        // Some views, for example detached ones, have no dispatcher; registration is then skipped
        // silently and the callback stays null.
        if (onBackInvokedDispatcher == null) {
            return;
        }
        callback = createCallback(listener);
        int i = 0;
        if (overlayPriority) {
            // PRIORITY_OVERLAY is 1000000 and PRIORITY_DEFAULT is 0, so overlay callbacks are
            // dispatched before the default ones.
            i = 1000000;
        }
        onBackInvokedDispatcher.registerOnBackInvokedCallback(i, callback);
    }

    /**
     * Unregisters the back invoked callback from the given view.
     *
     * @param view The view from which to unregister the callback.
     */
    public void unregister(View view) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if (onBackInvokedDispatcher == null) {
            return;
        }
        // The callback is cleared only when a dispatcher is found; otherwise the stale callback
        // stays and blocks later register calls.
        onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
        callback = null;
    }
}
