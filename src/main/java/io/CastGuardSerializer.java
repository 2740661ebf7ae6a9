/*
 * A single shared Acceptor whose accept never returns normally: every call ends in an exception. A
 * non-null value raises ClassCastException.
 */
package io;

public final class CastGuardSerializer implements Acceptor {
    public static final CastGuardSerializer INSTANCE = new CastGuardSerializer();

    static {
        // Runs once at class load, before INSTANCE can be used, and builds a nested Reflect chain
        // over SchemaTypeB with tags 3, 4 and 5.
        Reflect.finish(Iterables.wrap(SchemaTypeB.class, Reflect.withIndex(Iterables.wrap(SchemaTypeB.class, Reflect.withIndex(Iterables.wrap(SchemaTypeB.class, new TagValue(3)), 4)), 5)));
    }

    @Override // io.Acceptor
    public final void accept(Object value, Object context) {
        if (value == null) {
            Callback2 callback2 = (Callback2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
