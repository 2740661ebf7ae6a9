/*
 * Supplies a single value on demand through get, taking no arguments.
 */
package io;

public interface ValueSupplier {
    Object get();
}
