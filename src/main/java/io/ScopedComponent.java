package io;

/**
 * Scoped side of a CompositeListener2; it declares no members.
 */
public interface ScopedComponent {
}
