/*
 * Represents one pending request made through a client owner, carrying a request code and extras.
 * Subclasses decide when the request is ready and how a failed connection is handled. unregister
 * takes the request out of the client's requests collection.
 */
package io;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionRequest {
    public final Bundle extras;
    public final ClientOwner owner;
    public final ClientOwner client;
    public Boolean pending;
    public boolean started;
    public final int requestCode;

    public ConnectionRequest(ClientOwner client, int requestCode, Bundle extras) {
        // The single client argument fills both owner and client. pending starts as TRUE and
        // becomes null once unregister runs.
        this.owner = client;
        this.client = client;
        pending = Boolean.TRUE;
        started = false;
        this.requestCode = requestCode;
        this.extras = extras;
    }

    public abstract void onConnectionFailed(ConnectionResult result);


    public abstract boolean isReady();

    /** Removes this request from the client's requests. */
    public final void unregister() {
        synchronized (this) {
            pending = null;
        }
        // Removal locks the client's requests collection, so other code synchronizing on that
        // collection does not see it change mid-operation.
        synchronized (client.requests) {
            this.client.requests.remove(this);

        }
    }
}
