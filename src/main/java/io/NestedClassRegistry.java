/*
 * Registers a five-level nest of SchemaTypeA entries at class initialization, built around
 * IntConstant(1) with withIndex labels 2 through 5 from the inside out; accept on the singleton
 * always throws.
 */
package io;

public final class NestedClassRegistry implements Acceptor {
    public static final NestedClassRegistry INSTANCE = new NestedClassRegistry();

    static {
        Class<SchemaTypeA> type = SchemaTypeA.class;
        RegistryUtils.register(MapBuilder2.entry(SchemaTypeA.class, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, new IntConstant(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object element, Object context) {
        if (element == null) {
            AcceptorContext context2 = (AcceptorContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
