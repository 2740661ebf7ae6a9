package io;

/**
 * An entry of a list that an ItemEqualityChecker compares.
 */
public interface ListEntry {
}
