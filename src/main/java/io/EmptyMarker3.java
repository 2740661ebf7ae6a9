/*
 * Declares an interface with no members, usable only as a type marker.
 */
package io;

public interface EmptyMarker3 {
}
