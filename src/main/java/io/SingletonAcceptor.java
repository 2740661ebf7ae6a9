/*
 * Registers SchemaTypeB with a FieldMarker(1) entry at index 2 when the class loads, and exposes
 * one shared instance whose accept throws on every input: NullPointerException for null,
 * ClassCastException otherwise.
 */
package io;

public final class SingletonAcceptor implements Acceptor {
    public static final SingletonAcceptor INSTANCE = new SingletonAcceptor();

    static {
        Class<SchemaTypeB> type = SchemaTypeB.class;
        RegistryUtils.register(MapBuilder2.entry(SchemaTypeB.class, RegistryUtils.withIndex(MapBuilder2.entry(type, new FieldMarker(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object output) {
        if (value == null) {
            AcceptorContext context = (AcceptorContext) output;
            throw null;
        }
        throw new ClassCastException();
    }
}
