/*
 * Runs one measurement request on the host's service, with the mode picking which one: mode 0 sets
 * a user property, mode 1 queries user properties into a receiver, and any other mode logs an
 * event. The general constructor lets the caller choose the mode, while the receiver constructor
 * fixes it at 1. The value field carries a different type in each mode. Cancellation only matters
 * in mode 1, where the waiting receiver must still get an answer.
 */
package io;

import android.os.Bundle;

public final class AnalyticsTask extends MeasurementTask {
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean authenticated;
    public final MeasurementHost host;
    public final int mode;

    public AnalyticsTask(MeasurementHost host, String origin, String name, Object value, boolean authenticated, int mode) {
        super(host, true);
        this.mode = mode;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.authenticated = authenticated;
        this.host = host;
    }

    @Override
    public final void run() {
        // The cast of value depends on the mode: mode 1 needs a BundleReceiver and the default
        // branch needs a Bundle, otherwise the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                MeasurementService service = this.host.service;
                Guards.checkNotNull(service);
                Object propertyValue = this.value;
                service.setUserProperty(this.origin, this.name, ObjectWrapper.wrap(propertyValue), this.authenticated, this.timestamp);
                return;
            case 1:
                MeasurementService queryService = this.host.service;
                Guards.checkNotNull(queryService);
                queryService.getUserProperties(this.origin, this.name, this.authenticated, (BundleReceiver) this.value);
                return;
            default:
                long eventTimestamp = this.timestamp;
                MeasurementHost currentHost = this.host;
                MeasurementService eventService = currentHost.service;
                Guards.checkNotNull(eventService);
                eventService.logEvent(this.origin, this.name, (Bundle) this.value, this.authenticated, true, eventTimestamp);
                return;
        }
    }

    @Override
    public void onCancelled() {
        switch (this.mode) {
            case 1:
                ((BundleReceiver) this.value).deliver(null);
                return;
            default:
                return;
        }
    }

    public AnalyticsTask(MeasurementHost host, String origin, String name, boolean authenticated, BundleReceiver receiver) {
        super(host, true);
        this.mode = 1;
        this.origin = origin;
        this.name = name;
        this.authenticated = authenticated;
        this.value = receiver;
        this.host = host;
    }
}
