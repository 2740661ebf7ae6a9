/*
 * Registers Serializer with Reflect when the class initializes and implements Acceptor. accept
 * always throws: a null target reaches throw null after context is cast to Callback2, and any
 * other target gets ClassCastException.
 */
package io;

public final class ZyTypeAdapter implements Acceptor {

    public static final ZyTypeAdapter INSTANCE = new ZyTypeAdapter();

    static {
        Class<Serializer> type = Serializer.class;
        // ClassFactory(1) is attached to Serializer, given priority 2, then attached again.
        Reflect.register(Reflect.attach(Serializer.class, Reflect.withPriority(Reflect.attach(type, new ClassFactory(1)), 2)));
    }

    @Override
    public final void accept(Object target, Object context) {
        if (target == null) {
            Callback2 ctx = (Callback2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
