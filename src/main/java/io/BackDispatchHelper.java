/*
 * Static bridge to the platform back-navigation API. It fetches an activity's
 * OnBackInvokedDispatcher, wraps a BackPressTarget in an adapter and registers it, and later
 * unregisters that adapter.
 */
package io;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatchHelper {
	public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
		return activity.getOnBackInvokedDispatcher();
	}

	public static OnBackInvokedCallback registerBackCallback(
			Object dispatcher,
			final BackPressTarget cb
	) {
		Objects.requireNonNull(cb);
		// The adapter is returned so the caller can pass this same object to
		// unregisterBackCallback.
		final var callback = new BackInvokedCallbackAdapter(0, cb);

		ApiHelper.registerBackCallback((OnBackInvokedDispatcher) dispatcher, callback);

		return callback;
	}

	public static void unregisterBackCallback(Object dispatcher, Object callback) {
		((OnBackInvokedDispatcher) dispatcher)
				.unregisterOnBackInvokedCallback(ApiHelper.asBackCallback(callback));
	}
}
