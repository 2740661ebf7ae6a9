package io;

import com.google.android.gms.common.ConnectionResult;

/**
 * Callback for a failed attempt to connect to the service.
 */
public interface ConnectionFailedListener {
    /**
     * Called when a connection to the service could not be established.
     * @param result contains information on the error.
     */
    void onConnectionFailed(ConnectionResult result);
}
