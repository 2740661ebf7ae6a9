package io;

public final class LazySupplier implements Supplier {
    public static final LazySupplier INSTANCE = new LazySupplier();
    public final Supplier supplier = com.google.common.base.a.b(new CachedValueFactory());

    @Override
    public final Object get() {
        // The supplied value is cast to CachedValue, so the factory must produce one.
        return (CachedValue) this.supplier.get();
    }
}
