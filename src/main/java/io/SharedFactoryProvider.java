package io;

import com.google.common.base.Supplier;

/**
 * Creates the SharedFactory; SharedFactoryHolder memoizes it, so it runs once.
 */
public final class SharedFactoryProvider implements Supplier<SharedFactory> {
    @Override
    public SharedFactory get() {
        return new SharedFactory();
    }
}
