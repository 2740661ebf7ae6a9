/*
 * Declares no methods; implementing it only adds a type tag.
 */
package io;

public interface ContentMarker {
}
