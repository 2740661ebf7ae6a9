package io;

/**
 * Marks a value that is not changed after it is built; it has no members.
 */
public interface Immutable {
}
