/*
 * Singleton Acceptor: at class load it builds a Reflect mapping of Serializer tagged 2, and accept
 * always ends by throwing, whatever its arguments.
 */
package io;

public final class ObjectAdapter implements Acceptor {
    public static final ObjectAdapter INSTANCE = new ObjectAdapter();

    static {
        Reflect.build(Reflect.mapOf(Serializer.class, Reflect.withTag(Reflect.mapOf(Serializer.class, new ClassFactory(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object target) {
        if (value == null) {
            Callback2 callback2 = (Callback2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
