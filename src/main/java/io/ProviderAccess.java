package io;

/**
 * Access to a ProviderRegistry; ProviderWrapper2 carries one.
 */
public interface ProviderAccess {
}
