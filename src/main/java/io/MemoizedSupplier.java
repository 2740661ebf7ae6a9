/*
 * Shared singleton ValueProvider whose get forwards to a provider wrapped around a
 * SuppliedValueFactory and casts the result to SuppliedValue.
 */
package io;

public final class MemoizedSupplier implements ValueProvider {
    public MemoizedSupplier() {
        this.supplier = com.google.common.base.a.b(new SuppliedValueFactory());
    }

    @Override
    public final Object get() {
        return (SuppliedValue)this.supplier.get();
    }

    public final ValueProvider supplier;
    public static final MemoizedSupplier instance;

    static {
        instance = new MemoizedSupplier();
    }
}
