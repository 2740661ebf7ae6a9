package io;

/**
 * The delegate that a ProxyHolder carries for others to read.
 */
public interface ProxyDelegate {
}
