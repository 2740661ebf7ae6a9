package io;

/**
 * Companion object of StandardValue (StandardValue.Companion); its callers use no members.
 */
public final class StandardValueCompanion {
}
