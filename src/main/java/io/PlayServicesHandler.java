package io;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

public final class PlayServicesHandler extends LooperHandler
{
	public final com.google.android.gms.common.a apiAvailability;

	public final Context appContext;

	public PlayServicesHandler(com.google.android.gms.common.a apiAvailability, final Context context) {
		super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 0);
		this.apiAvailability = apiAvailability;
		this.appContext = context.getApplicationContext();
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what != 1) {
			return;
		}

		final int result = apiAvailability.c(appContext, com.google.android.gms.common.b.a);

		if (result != 1 && result != 2 && result != 3 && result != 9) {
			return;
		}

		final var availability = apiAvailability;
		availability.g(appContext, result, availability.b(appContext, result, 0, ""));
	}
}
