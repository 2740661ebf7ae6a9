/*
 * Empty marker interface that adds no methods.
 */
package io;

public interface SignalMarker {}
