package io;

/**
 * Shared registry object; DefaultValues reads INSTANCE so that this class is initialised with it.
 */
public final class SharedRegistry {
    public static final SharedRegistry INSTANCE = new SharedRegistry();

    private SharedRegistry() {
    }
}
