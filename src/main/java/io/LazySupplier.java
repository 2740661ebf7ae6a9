/*
 * A singleton supplier whose get returns one CachedValue, built by CachedValueFactory on the first
 * call and returned again on every later call.
 */
package io;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class LazySupplier implements Supplier {
    public static final LazySupplier INSTANCE = new LazySupplier();
    /**
     * Suppliers.memoize defers the factory call to the first get and caches its result.
     */
    public final Supplier supplier = Suppliers.memoize(new CachedValueFactory());

    /**
     * The cast fails with ClassCastException if the factory yields something other than a
     * CachedValue.
     */
    @Override
    public final Object get() {
        return (CachedValue) this.supplier.get();
    }
}
