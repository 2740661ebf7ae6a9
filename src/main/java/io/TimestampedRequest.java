/*
 * Immutable record pairing a request payload with a start time and an end time, stored without
 * checks.
 */
package io;

public final class TimestampedRequest {
    public final RequestPayload value;
    public final long startTime;
    public final long endTime;

    public TimestampedRequest(RequestPayload requestPayload, long j, long j2) {
        this.value = requestPayload;
        this.startTime = j;
        this.endTime = j2;
    }
}
