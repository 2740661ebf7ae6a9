/*
 * Declares a lookup that maps a LookupKey to an object.
 */
package io;

public interface Resolver {
    Object resolve(LookupKey ref);
}
