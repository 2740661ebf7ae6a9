package io;

/**
 * Marks a class that defines a set of measurement flags in its static block.
 */
public interface FlagsProvider {
}
