package io;

/**
 * A key that a Resolver resolves to a value.
 */
public interface LookupKey {
}
