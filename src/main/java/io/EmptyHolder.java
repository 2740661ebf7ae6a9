/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package io;

public final class EmptyHolder {
}
