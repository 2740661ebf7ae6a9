package io;

/**
 * One read that a PositionedReader serves.
 */
public interface ReadRequest {
}
