/*
 * Declares no members, so implementing it adds no methods to a type.
 */
package io;

public interface EmptyMarkerInterface {
}
