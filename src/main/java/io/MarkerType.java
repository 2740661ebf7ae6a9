/*
 * Declares an empty interface that has no methods or constants.
 */
package io;

public interface MarkerType {
}
