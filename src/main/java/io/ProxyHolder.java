/*
 * Listener that only stores the ProxyDelegate given to its constructor.
 */
package io;

public final class ProxyHolder implements Listener {
    public final ProxyDelegate delegate;

    public ProxyHolder(ProxyDelegate delegate) {
        this.delegate = delegate;
    }
}
