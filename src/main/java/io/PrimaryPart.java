package io;

/**
 * The first part of a ComponentPair.
 */
public interface PrimaryPart {
}
