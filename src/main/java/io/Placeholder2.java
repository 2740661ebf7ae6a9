/*
 * Declares an empty final class with no fields or methods.
 */
package io;

public final class Placeholder2 {
}
