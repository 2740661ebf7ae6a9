/*
 * Declares an interface with no members; implementing it adds no methods.
 */
package io;

public interface MarkerInterface3 {
}
