/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package io;

public abstract class EmptyBase {}
