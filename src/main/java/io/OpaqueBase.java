/*
 * An empty abstract base class with no state or behavior.
 */
package io;

public abstract class OpaqueBase {
}
