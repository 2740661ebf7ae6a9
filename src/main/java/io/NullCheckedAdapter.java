/*
 * Creates the shared singleton and, once at class load, registers with Reflect a chain built for
 * SchemaTypeA. accept never returns normally.
 */
package io;

public final class NullCheckedAdapter implements Acceptor {
    public static final NullCheckedAdapter INSTANCE;

    static {
        NullCheckedAdapter nullCheckedAdapter = new NullCheckedAdapter();
        INSTANCE = nullCheckedAdapter;
        Class<SchemaTypeA> cls = SchemaTypeA.class;
        // Three typed levels wrap an IntConstant of 1, using indexes 2 and 3 outward.
        Reflect.register(TypedChains.typed(cls, TypedChains.indexed(TypedChains.typed(cls, TypedChains.indexed(TypedChains.typed(cls, new IntConstant(1)), 2)), 3)));
    }

    @Override // io.Acceptor
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Callback2 callback2 = (Callback2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
