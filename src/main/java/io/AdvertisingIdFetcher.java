/*
 * Fetches the device's advertising ID info on the thread that runs it, then completes the given
 * future with either the info or the failure.
 */
package io;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public final class AdvertisingIdFetcher implements Runnable {
    public final ResultFuture callback;
    public final Context context;

    public AdvertisingIdFetcher(Context context, ResultFuture callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The library call blocks and throws IllegalStateException on the main thread, which
            // the catch below handles like the other failures.
            this.callback.set(AdvertisingIdClient.getAdvertisingIdInfo(this.context));
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            // The future is failed before the error is logged, so waiters are released first.
            this.callback.setException(e);
            AdLog.logErrorWithThrowable("Exception while getting advertising Id info", e);
        }
    }
}
