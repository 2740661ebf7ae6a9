package io;

/**
 * Provides a value on each get(); DelegatingSupplier forwards to one.
 */
public interface TypedProvider {
    Object get();
}
