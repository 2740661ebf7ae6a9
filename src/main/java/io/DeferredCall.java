/*
 * Captures an action name and a bundle so that a later run passes them to the host's callback.
 * Kind 0 calls sendAction; any other kind calls sendOther.
 */
package io;

import android.os.Bundle;

public final class DeferredCall implements Runnable {
	public final int kind;
	public final CallHost host;
	public final String action;
	public final Bundle extras;

	public DeferredCall(CallHost host, String str, Bundle bundle, int i) {
		this.kind = i;
		this.host = host;
		this.action = str;
		this.extras = bundle;
	}

	@Override // java.lang.Runnable
	public final void run() {
		switch (this.kind) {
			case 0:
				this.host.callback.sendAction(this.action, this.extras);
				break;
			default:
				this.host.callback.sendOther(this.action, this.extras);
				break;
		}
	}
}
