/*
 * Empty interface with no members; implementing it only adds this type.
 */
package io;

public interface MarkerInterface
{
}
