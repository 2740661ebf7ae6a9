/*
 * Callable that runs one query against the MeasurementStore c held by the owner's service, passing
 * the stored package name, event name and origin as arguments. Modes 0 and 1 call queryRecords,
 * while mode 2 and any other value call queryEntries. Within each pair the branches differ only in
 * whether the service is read once or twice from the owner. Every branch calls f() on the service
 * before reading c, and passes c to the static L method before querying.
 */
package io;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    /**
     * Compared against 0, 1 and 2; any other value behaves like 2.
     */
    public final int mode;
    public final String packageName;
    public final String eventName;
    public final String origin;
    public final MeasurementProxy owner;

    public ServiceCallTask(MeasurementProxy owner, String packageName, String eventName, String origin, int mode) {
        this.mode = mode;
        this.packageName = packageName;
        this.eventName = eventName;
        this.origin = origin;
        this.owner = owner;
    }

    /**
     * Runs synchronously in whichever thread invokes call, and returns the store's result
     * directly.
     */
    @Override
    public final Object call() {
        switch (mode) {
            case 0: {
                com.google.android.gms.measurement.internal.d service = this.owner.service;
                service.f();
                MeasurementStore client = service.c;
                com.google.android.gms.measurement.internal.d.L(client);
                String origin = this.origin;
                return client.queryRecords(this.packageName, this.eventName, origin);
            }
            case 1: {
                MeasurementProxy proxy = this.owner;
                proxy.service.f();
                MeasurementStore client = proxy.service.c;
                com.google.android.gms.measurement.internal.d.L(client);
                String origin = this.origin;
                return client.queryRecords(this.packageName, this.eventName, origin);
            }
            case 2: {
                com.google.android.gms.measurement.internal.d service = this.owner.service;
                service.f();
                MeasurementStore client = service.c;
                com.google.android.gms.measurement.internal.d.L(client);
                String origin = this.origin;
                return client.queryEntries(this.packageName, this.eventName, origin);
            }
            default: {
                MeasurementProxy proxy = this.owner;
                proxy.service.f();
                MeasurementStore client = proxy.service.c;
                com.google.android.gms.measurement.internal.d.L(client);
                String origin = this.origin;
                return client.queryEntries(this.packageName, this.eventName, origin);
            }
        }
    }
}
