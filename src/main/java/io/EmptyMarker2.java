/*
 * Marker interface with no members.
 */
package io;

public interface EmptyMarker2 {
}
