package io;

/**
 * A table of lazy holders, each built once at class load around an IndexedInitializer whose index
 * matches the holder's name. Two wrapper kinds are used, LazyProvider and LazySupplier, and the
 * index alone decides what each holder produces. Indexes 4 through 16 each appear exactly once.
 */
public abstract class ProviderTable {
    public static final LazyProvider HOLDER_11;
    public static final LazyProvider HOLDER_4;
    public static final LazyProvider HOLDER_5;
    public static final LazyProvider HOLDER_6;
    public static final LazySupplier HOLDER_7;
    public static final LazySupplier HOLDER_8;
    public static final LazySupplier HOLDER_9;
    public static final LazySupplier HOLDER_10;
    public static final LazyProvider HOLDER_12;
    public static final LazySupplier HOLDER_13;
    public static final LazySupplier HOLDER_16;
    public static final LazySupplier HOLDER_14;
    public static final LazyProvider HOLDER_15;

    static {
        // Construction order differs from declaration order; each holder is independent, so the
        // order here has no effect on the indexes.
        HOLDER_4 = new LazyProvider(new IndexedInitializer(4));
        HOLDER_11 = new LazyProvider(new IndexedInitializer(11));
        HOLDER_12 = new LazyProvider(new IndexedInitializer(12));
        HOLDER_13 = new LazySupplier(new IndexedInitializer(13));
        HOLDER_14 = new LazySupplier(new IndexedInitializer(14));
        HOLDER_15 = new LazyProvider(new IndexedInitializer(15));
        HOLDER_16 = new LazySupplier(new IndexedInitializer(16));

        // A new holder needs a fresh index, since every index from 4 to 16 is taken.
        HOLDER_5 = new LazyProvider(new IndexedInitializer(5));
        HOLDER_6 = new LazyProvider(new IndexedInitializer(6));
        HOLDER_7 = new LazySupplier(new IndexedInitializer(7));
        HOLDER_8 = new LazySupplier(new IndexedInitializer(8));
        HOLDER_9 = new LazySupplier(new IndexedInitializer(9));
        HOLDER_10 = new LazySupplier(new IndexedInitializer(10));
    }
}
