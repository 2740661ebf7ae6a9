/*
 * Singleton Supplier whose get returns a single SharedFactory, built by SharedFactoryProvider on
 * the first call and memoized so that later calls share it.
 */
package io;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SharedFactoryHolder implements Supplier {
    public static final SharedFactoryHolder INSTANCE = new SharedFactoryHolder();
    public final Supplier provider = Suppliers.memoize(new SharedFactoryProvider());

    @Override
    public final Object get() {
        return (SharedFactory) this.provider.get();
    }
}
