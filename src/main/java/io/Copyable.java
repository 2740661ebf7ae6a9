/*
 * Contract for objects that return a Copyable copy of themselves.
 */
package io;

public interface Copyable {
    Copyable copy();
}
