/*
 * Registers a three-level nest of SchemaTypeB entries, wrapped with 2 and then 3 around
 * IntHolder(1), at class initialization; accept on the singleton always throws.
 */
package io;

public final class CoDoubleNestedRegistry implements Acceptor {
    public static final CoDoubleNestedRegistry INSTANCE = new CoDoubleNestedRegistry();

    static {
        Class<SchemaTypeB> type = SchemaTypeB.class;
        RegistryUtils.register(MapBuilder2.single(SchemaTypeB.class, RegistryUtils.wrap(MapBuilder2.single(type, RegistryUtils.wrap(MapBuilder2.single(type, new IntHolder(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object element, Object context) {
        if (element == null) {
            AcceptorContext context2 = (AcceptorContext) context;
            throw null;
        }
        // Reached for every non-null element.
        throw new ClassCastException();
    }
}
