package io;

/**
 * The entry that a Holder2 slot holds.
 */
public interface HeldEntry {
}
