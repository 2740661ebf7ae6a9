package io;

/**
 * Marker type of the read-only map holders (ImmutableMapBase); it declares no members.
 */
public interface MapSource {
}
