package io;

/**
 * The registry that a RegistryOwner exposes.
 */
public interface Registry {
}
