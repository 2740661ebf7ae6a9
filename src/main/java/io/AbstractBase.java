/*
 * Declares an empty abstract class that has no fields, constructors or methods.
 */
package io;

public abstract class AbstractBase {
}
