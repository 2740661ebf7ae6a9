/*
 * An interface with no members.
 */
package io;

public interface Marker2 {}
