/*
 * Registers a nested Reflect type binding at class load; accept never returns, throwing
 * NullPointerException via throw null for a null transformation and ClassCastException otherwise.
 */
package io;

public final class ClassTypeCheckRegistrar implements Acceptor {

    public static final ClassTypeCheckRegistrar INSTANCE = new ClassTypeCheckRegistrar();

    static {
        Reflect.register(Reflect.bind(RegisteredType.class, Reflect.indexed(Reflect.bind(RegisteredType.class, new TypeKey(1)), 2)));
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
