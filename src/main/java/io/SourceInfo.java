package io;

/**
 * Describes the source that a PositionedReader reads from.
 */
public interface SourceInfo {
}
