/*
 * An empty abstract class with no fields or methods, so subclasses inherit nothing from it.
 */
package io;

public abstract class AbstractMarker5 {
}
