package io;

/**
 * The second part of a ComponentPair.
 */
public interface SecondaryPart {
}
