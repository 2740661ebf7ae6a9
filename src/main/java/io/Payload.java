package io;

/**
 * A unit of data handed on to a dispatcher or a writer.
 */
public interface Payload {
}
