/*
 * Runs one of four actions on a shared PreloadManager, picked by the type fixed at construction.
 * Type 0 asks the manager to refresh. Types 1 and 2 lock the manager and, only while its active
 * flag is set, write its config into a parcel and send it through the callback proxy as
 * transaction 1 or 2. Every other type reports an event through the manager's event reporter when
 * one is present.
 */
package io;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzft;

import java.util.Optional;

public final class CallbackRunner implements Runnable {
    /**
     * Any value other than 0, 1 or 2, negatives included, falls to the reporting branch.
     */
    public final int type;
    public final PreloadManager manager;

    public CallbackRunner(PreloadManager manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.manager.refresh();
                return;
            case 1: {
                PreloadManager manager = this.manager;
                // The active check and the binder call happen under the manager's lock, so other
                // code that locks the manager cannot interleave between them.
                synchronized (manager) {
                    if (manager.active.get()) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            PreloadCallback callback = manager.callback;
                            zzft config = manager.config;
                            BinderProxy proxy = (PreloadCallbackProxy) callback;
                            Parcel parcel = proxy.obtainData();
                            ParcelHelper.writeParcelable(parcel, config);
                            // A RemoteException from the transaction is caught and logged, so it
                            // does not escape run.
                            proxy.transact(parcel, 1);
                        } catch (RemoteException e) {
                            AdLog.error("Failed to call onAdsAvailable");
                        }
                    }
                }
                return;
            }
            case 2: {
                PreloadManager manager = this.manager;
                synchronized (manager) {
                    if (manager.active.get()) {
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            PreloadCallback callback = manager.callback;
                            zzft config = manager.config;
                            BinderProxy proxy = (PreloadCallbackProxy) callback;
                            Parcel parcel = proxy.obtainData();
                            ParcelHelper.writeParcelable(parcel, config);
                            proxy.transact(parcel, 2);
                        } catch (RemoteException e) {
                            AdLog.error("Failed to call onAdsExhausted");
                        }
                    }
                }
                return;
            }
            default: {
                PreloadManager manager = this.manager;
                AdEventReporter reporter = manager.eventReporter;
                // With no reporter this branch does nothing.
                if (reporter != null) {
                    int i = manager.config.b;
                    AdFormat format = AdFormat.a(i);
                    manager.clock.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The event carries only the format and wall-clock milliseconds; both
                    // optionals are empty and the string argument is empty.
                    reporter.reportEvent(format, Optional.empty(), "", currentTimeMillis, Optional.empty());
                    return;
                }
                return;
            }
        }
    }
}
