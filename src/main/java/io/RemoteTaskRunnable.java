/*
 * Task run against a MeasurementServiceClient's bound service, with kind choosing the call. 0
 * uploads batches with a completion callback, 1 logs a data-loss health entry for an exception, 2
 * passes a debug Intent, and any other kind registers an event listener. The payload must match
 * the type that the chosen kind casts it to.
 */
package io;

import android.content.Intent;
import android.os.RemoteException;

public final class RemoteTaskRunnable extends ServiceTask {
    public final int kind;
    public final Object payload;
    public final MeasurementServiceClient owner;

    public RemoteTaskRunnable(MeasurementServiceClient client, Exception exc) {
        // This constructor passes false to the base task and fixes kind at 1. The general
        // constructor passes true and takes any kind.
        super(client, false);
        this.kind = 1;
        this.payload = exc;
        this.owner = client;
    }

    @Override
    public final void invoke() throws RemoteException {
        switch (this.kind) {
            case 0:
                MeasurementService service = this.owner.service;
                // Each branch checks that the bound service is non-null before calling it.
                Preconditions.checkNotNull(service);
                service.retrieveAndUploadBatches(new UploadBatchesCallback((UploadCompletion) this.payload));
                return;
            case 1:
                MeasurementService healthService = this.owner.service;
                Preconditions.checkNotNull(healthService);
                // The exception is wrapped as the first of three wrapped arguments; the other two
                // are wrapped nulls.
                healthService.logHealthData(5, "Error with data collection. Data lost.", ObjectWrapper.wrap((Exception) this.payload), ObjectWrapper.wrap((Object) null), ObjectWrapper.wrap((Object) null));
                return;
            case 2:
                MeasurementService debugService = this.owner.service;
                Preconditions.checkNotNull(debugService);
                debugService.setSgtmDebugInfo((Intent) this.payload);
                return;
            default:
                MeasurementService listenerService = this.owner.service;
                Preconditions.checkNotNull(listenerService);
                listenerService.registerOnMeasurementEventListener((EventListenerProxy) this.payload);
                return;
        }
    }

    public RemoteTaskRunnable(MeasurementServiceClient client, Object obj, int i) {
        super(client, true);
        this.kind = i;
        this.payload = obj;
        this.owner = client;
    }
}
