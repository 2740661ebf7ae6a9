/*
 * Shared single instance whose get returns the AdServiceFactory-based delegate's value, cast to
 * AdService.
 */
package io;

public final class MemoizedAdServiceSupplier implements Supplier {

    public static final MemoizedAdServiceSupplier INSTANCE = new MemoizedAdServiceSupplier();
    public final Supplier delegate = com.google.common.base.a.b(new AdServiceFactory());

    @Override
    public final Object get() {
        return (AdService) delegate.get();
    }
}
