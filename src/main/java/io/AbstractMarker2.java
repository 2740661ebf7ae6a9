/*
 * Declares an empty abstract class with no fields or methods.
 */
package io;

public abstract class AbstractMarker2 {
}
