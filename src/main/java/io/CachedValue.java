package io;

/**
 * The value that LazySupplier creates once and hands out on every get().
 */
public final class CachedValue {
}
