package io;

/**
 * Common type of the extensions; ExtensionInterface adds nothing to it.
 */
public interface ExtensionBase {
}
