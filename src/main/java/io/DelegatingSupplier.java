/*
 * TypedProvider that forwards every get call to the provider given at construction and returns its
 * result.
 */
package io;

public final class DelegatingSupplier implements TypedProvider {
    public final TypedProvider delegate;

    public DelegatingSupplier(TypedProvider supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
