package io;

/**
 * The payload MeasurementCallback.deliverEvent hands over; the served measurement SDK (22.1.0)
 * has no such parcel, and no member of it is used.
 */
public final class zzpe {
}
