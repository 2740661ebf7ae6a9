/*
 * Holds one ad request built from a config and a flag, and serves that request's response and a
 * lock object through the provider interface. The count, ready flag and listener list are public
 * fields that other code reads and writes.
 */
package io;

import java.util.ArrayList;

public final class AdSessionHolder implements AdResponseProvider {
    public int count;
    public boolean ready;
    public final AdRequest request;
    public final ArrayList listeners = new ArrayList();
    public final Object lock = new Object();

    public AdSessionHolder(RequestConfig requestConfig, boolean z) {
        this.request = new AdRequest(requestConfig, z);
    }

    @Override
    public final Object getData() {
        // The lock object itself is returned, so callers can synchronize on it.
        return this.lock;
    }

    @Override
    public final com.google.android.gms.internal.ads.i2 getResponse() {
        return this.request.response;
    }
}
