/*
 * Empty abstract class; it cannot be instantiated directly and declares no members.
 */
package io;

public abstract class OpaqueBase2 {
}
