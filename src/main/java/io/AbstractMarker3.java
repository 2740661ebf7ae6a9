/*
 * Declares an abstract class with no fields, methods or behavior of its own.
 */
package io;

public abstract class AbstractMarker3 {
}
