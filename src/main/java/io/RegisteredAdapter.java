/*
 * Acceptor singleton whose accept always throws: a null target casts sink to Callback2 and then
 * throws NullPointerException, and any other target throws ClassCastException; class loading seals
 * a type chain built from RegisteredType.class.
 */
package io;

public final class RegisteredAdapter implements Acceptor {
    public static final RegisteredAdapter INSTANCE = new RegisteredAdapter();

    static {
        Class<RegisteredType> type = RegisteredType.class;
        TypeChains.seal(Iterables.bind(RegisteredType.class, Iterables.tag(Iterables.bind(type, new TypeKey(1)), 2)));
    }

    @Override
    public final void accept(Object target, Object sink) {
        if (target == null) {
            Callback2 callback = (Callback2) sink;
            throw null;
        }
        throw new ClassCastException();
    }
}
