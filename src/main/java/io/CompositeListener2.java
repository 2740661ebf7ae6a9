/*
 * Interface joining ScopedComponent and ListenerMixin into one type, adding no members.
 */
package io;

public interface CompositeListener2 extends ScopedComponent, ListenerMixin {
}
