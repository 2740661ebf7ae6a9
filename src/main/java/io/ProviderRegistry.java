package io;

/**
 * The registry that a ProviderAccess reaches.
 */
public interface ProviderRegistry {
}
