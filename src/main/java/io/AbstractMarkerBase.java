/*
 * Declares an empty abstract class with no fields, methods or constructor.
 */
package io;

public abstract class AbstractMarkerBase {
}
