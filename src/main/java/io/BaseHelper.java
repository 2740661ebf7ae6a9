/*
 * Abstract base type with no members, so subclasses inherit no state or behavior.
 */
package io;

public abstract class BaseHelper {}
