/*
 * Creates the shared singleton and, once when the class loads, registers with Reflect a chain
 * built for SchemaTypeB. accept never returns normally: both branches throw.
 */
package io;

public final class ListNullCheckedAdapter implements Acceptor {
    public static final ListNullCheckedAdapter INSTANCE;

    static {
        ListNullCheckedAdapter listNullCheckedAdapter = new ListNullCheckedAdapter();
        INSTANCE = listNullCheckedAdapter;
        Class<SchemaTypeB> cls = SchemaTypeB.class;
        // The chain nests seven typed wrappers, with chained ordinals 2 through 7 wrapped around
        // an innermost IntValue of 1.
        Reflect.register(TypedChains.typedWith(cls, Reflect.chained(TypedChains.typedWith(cls, Reflect.chained(TypedChains.typedWith(cls, Reflect.chained(TypedChains.typedWith(cls, Reflect.chained(TypedChains.typedWith(cls, Reflect.chained(TypedChains.typedWith(cls, Reflect.chained(TypedChains.typedWith(cls, new IntValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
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
