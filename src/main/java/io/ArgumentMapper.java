/*
 * Singleton Acceptor. Its static initializer passes a nested chain to Reflect.register: starting
 * from IntConstant(1), the chain alternates Iterables.keyed over SchemaTypeA.class with
 * Iterables.indexed, using indices 2 through 7.
 */
package io;

public final class ArgumentMapper implements Acceptor {

    public static final ArgumentMapper INSTANCE;

    static {
        INSTANCE = new ArgumentMapper();

        Class cls = SchemaTypeA.class;
        Class cls1 = SchemaTypeA.class;
        Class cls2 = SchemaTypeA.class;
        Class cls3 = SchemaTypeA.class;
        Class cls4 = SchemaTypeA.class;
        Class cls5 = SchemaTypeA.class;
        Reflect.register(Iterables.keyed(SchemaTypeA.class,
                Iterables.indexed(Iterables.keyed(cls5,
                Iterables.indexed(Iterables.keyed(cls4,
                Iterables.indexed(Iterables.keyed(cls3, Iterables.indexed(Iterables.keyed(cls2, Iterables.indexed(Iterables.keyed(cls1, Iterables.indexed(Iterables.keyed(cls, new IntConstant(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object value, Object owner) {
        // Every call ends in an exception: throw null raises NullPointerException for a null
        // value, and any other value gets ClassCastException.
        if(value == null) {
            Callback2 callback = (Callback2)owner;
            throw null;
        }
        throw new ClassCastException();
    }
}
