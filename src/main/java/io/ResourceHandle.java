/*
 * A marker interface with no members of its own beyond ResourceBase.
 */
package io;

public interface ResourceHandle extends ResourceBase {
}
