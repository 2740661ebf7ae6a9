package io;

/**
 * The payload of a TimestampedRequest.
 */
public interface RequestPayload {
}
