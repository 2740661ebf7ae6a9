package io;

/**
 * Marker type that SharedInstance implements; the callers in the build use no members of it.
 */
public interface Resettable {
}
