/*
 * Runnable that carries a measurement event, a timestamp and a forced flag to a measurement
 * service. run first calls d0 with the event, then calls the static P with the service, event,
 * timestamp and flag.
 */
package io;

import com.google.android.gms.measurement.internal.b;

public final class DelayedMeasurementTask implements Runnable {
    /**
     * Selects the switch branch in run. Both branches make the same two calls, so every kind value
     * has the same effect.
     */
    public final int kind;

    public final b measurementService;
    public final MeasurementEvent event;
    public final long timestamp;
    public final boolean forced;

    public DelayedMeasurementTask(b service, MeasurementEvent event, long timestamp, boolean forced, int variant) {
        this.kind = variant;
        this.event = event;
        this.timestamp = timestamp;
        this.forced = forced;
        this.measurementService = service;
    }

    @Override public final void run() {
        switch (this.kind) {
            case 0: {
                MeasurementEvent event = this.event;
                long timestamp         = this.timestamp;
                boolean forced         = this.forced;
                b service              = this.measurementService;
                service.d0(event);
                b.P(service, event, timestamp, forced);
            } break;
            default: {
                MeasurementEvent event = this.event;
                long timestamp         = this.timestamp;
                boolean forced         = this.forced;
                b service              = this.measurementService;
                service.d0(event);
                b.P(service, event, timestamp, forced);
            } break;
        }
    }
}
