/*
 * Registers a nested SchemaTypeB binding with Reflect when the class initializes, and implements
 * Acceptor with an accept method that always ends in an exception.
 */
package io;

public final class CoSerializerRegistry implements Acceptor {

    public static final CoSerializerRegistry INSTANCE = new CoSerializerRegistry();

    static {
        Class<SchemaTypeB> first = SchemaTypeB.class;
        Class<SchemaTypeB> second = SchemaTypeB.class;
        Class<SchemaTypeB> third = SchemaTypeB.class;
        // SchemaFactory(1) sits inside four TypeBinding.bind layers. The inner three layers get
        // withOrder 2, 3 and 4, moving outward, and the outermost bind has no order.
        Reflect.register(TypeBinding.bind(SchemaTypeB.class, Reflect.withOrder(TypeBinding.bind(third, Reflect.withOrder(TypeBinding.bind(second, Reflect.withOrder(TypeBinding.bind(first, new SchemaFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object target, Object context) {
        // A null target first casts context to Callback2 and then hits throw null. Any other
        // target gets ClassCastException.
        if (target == null) {
            Callback2 ctx = (Callback2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
