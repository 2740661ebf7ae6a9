/*
 * Implemented by any type that hands out its Registry through a single getter.
 */
package io;

public interface RegistryOwner {
	Registry getRegistry();
}
