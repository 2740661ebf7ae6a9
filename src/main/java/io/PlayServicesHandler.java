/*
 * Handler that, on a message with what equal to 1, asks GoogleApiAvailability whether Play
 * services are usable for this app. It posts the library's error notification only for result
 * codes 1, 2, 3 or 9, and ignores any other message or result.
 */
package io;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class PlayServicesHandler extends Handler
{
	public final com.google.android.gms.common.GoogleApiAvailability apiAvailability;

	public final Context appContext;

	public PlayServicesHandler(com.google.android.gms.common.GoogleApiAvailability apiAvailability, final Context context) {
		// Uses the calling thread's looper, and falls back to the main looper when that thread has
		// none.
		super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
		this.apiAvailability = apiAvailability;
		this.appContext = context.getApplicationContext();
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what != 1) {
			return;
		}

		final int result = apiAvailability.isGooglePlayServicesAvailable(appContext, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);

		if (result != 1 && result != 2 && result != 3 && result != 9) {
			return;
		}

		final var availability = apiAvailability;
		availability.showErrorNotification(appContext, result);
	}
}
