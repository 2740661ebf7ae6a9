/*
 * Registers a three-level nested Reflect type binding at class load; accept never returns,
 * throwing NullPointerException via throw null for a null transformation and ClassCastException
 * for any other.
 */
package io;

public final class TypeAdapterRegistrar implements Acceptor {

    public static final TypeAdapterRegistrar INSTANCE = new TypeAdapterRegistrar();

    static {
        Reflect.register(Reflect.bind(RegisteredType.class, Reflect.indexed(Reflect.bind(RegisteredType.class, Reflect.indexed(Reflect.bind(RegisteredType.class, new TypeKey(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object transformation, Object sink) {
        if (transformation == null) {
            Callback2 callback = (Callback2) sink;
            throw null;
        }
        throw new ClassCastException();
    }
}
