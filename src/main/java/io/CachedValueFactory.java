package io;

import com.google.common.base.Supplier;

/**
 * Creates the CachedValue; LazySupplier memoizes it, so it runs once.
 */
public final class CachedValueFactory implements Supplier<CachedValue> {
    @Override
    public CachedValue get() {
        return new CachedValue();
    }
}
