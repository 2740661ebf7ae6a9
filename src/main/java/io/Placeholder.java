/*
 * Empty abstract class: it has no members and cannot be instantiated directly.
 */
package io;

public abstract class Placeholder {
}
