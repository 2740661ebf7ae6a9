/*
 * Registers SchemaTypeB mapped to IntHolder(1), wrapped once with 2 so it is two levels deep, when
 * the class initializes; accept on the singleton always ends in an exception.
 */
package io;

public final class CoNestedSerializerRegistry implements Acceptor {
    public static final CoNestedSerializerRegistry INSTANCE = new CoNestedSerializerRegistry();

    static {
        Class<SchemaTypeB> type = SchemaTypeB.class;
        RegistryUtils.register(MapBuilder2.single(SchemaTypeB.class, RegistryUtils.wrap(MapBuilder2.single(type, new IntHolder(1)), 2)));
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
