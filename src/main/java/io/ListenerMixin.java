package io;

/**
 * Listener side of a CompositeListener2; it declares no members.
 */
public interface ListenerMixin {
}
