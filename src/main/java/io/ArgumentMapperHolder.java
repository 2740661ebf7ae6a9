/*
 * Singleton Acceptor that registers a shorter chain: IntConstant(1) keyed by SchemaTypeA.class,
 * indexed 2, keyed, indexed 3, then keyed again.
 */
package io;

public final class ArgumentMapperHolder implements Acceptor {
    public static final ArgumentMapperHolder INSTANCE;

    static {
        INSTANCE = new ArgumentMapperHolder();

        Class cls = SchemaTypeA.class;
        Class cls1 = SchemaTypeA.class;
        Reflect.register(Iterables.keyed(SchemaTypeA.class, Iterables.indexed(Iterables.keyed(cls1, Iterables.indexed(Iterables.keyed(cls, new IntConstant(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object owner) {
        // Both branches throw, so accept never returns normally.
        if(value == null) {
            Callback2 callback = (Callback2)owner;
            throw null;
        }
        throw new ClassCastException();
    }
}
