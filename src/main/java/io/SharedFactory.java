package io;

/**
 * The value that SharedFactoryHolder creates once and hands out on every get().
 */
public final class SharedFactory {
}
