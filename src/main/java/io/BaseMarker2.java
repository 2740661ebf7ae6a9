/*
 * Empty abstract base class that declares no fields or methods.
 */
package io;

public abstract class BaseMarker2 {}
