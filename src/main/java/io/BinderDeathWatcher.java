/*
 * Takes the binder handed to its owner. linkToDeath wraps the binder as the client's service,
 * links the client's death recipient to it, then clears the binding flag and runs and empties the
 * queued tasks.
 */
package io;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public final class BinderDeathWatcher extends ServiceTask
{
	public final ServiceConnectionHolder owner;
	public final IBinder binder;

	public BinderDeathWatcher(ServiceConnectionHolder owner, IBinder binder) {
		super();
		this.owner = owner;
		this.binder = binder;
	}

	@Override
	public final void linkToDeath() {
		final ServiceClient client = (ServiceClient) owner.client;

		client.service = ServiceStub.asInterface(binder);
		client.logger.log("linkToDeath");

		// A failed link is only logged, and the pending tasks below still run.
		try {
			((ServiceProxy) client.service).remote.linkToDeath(client.deathRecipient, 0);
		} catch (final RemoteException e) {
			final Object[] args = new Object[0];
			final ServiceLogger logger = client.logger;
			// 6 is Log.ERROR
			if (Log.isLoggable("PlayCore", 6)) {
				Log.e("PlayCore", ServiceLogger.format(logger.tag, "linkToDeath failed", args), e);
			}
		}

		client.bindingInProgress = false;
		// Queued tasks run in insertion order on this thread, after the binding flag is cleared.
		for (final Runnable runnable : (ArrayList<Runnable>) client.pendingTasks) {
			runnable.run();
		}

		((ArrayList<Runnable>) client.pendingTasks).clear();
	}
}
