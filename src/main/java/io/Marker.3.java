package io;

/**
 * Interface with no members.
 */
public interface Marker {}
