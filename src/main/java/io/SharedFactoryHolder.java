package io;

public final class SharedFactoryHolder implements Supplier {
    public static final SharedFactoryHolder INSTANCE = new SharedFactoryHolder();
    public final Supplier provider = com.google.common.base.a.b(new SharedFactoryProvider());

    @Override
    public final Object get() {
        return (SharedFactory) this.provider.get();
    }
}
