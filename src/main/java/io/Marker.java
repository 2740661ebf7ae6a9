package io;

/**
 * Empty marker type with no members.
 * Interface with no members.
 * Carries no members; types implement it only to be marked.
 */
public interface Marker {}
