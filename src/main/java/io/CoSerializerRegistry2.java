/*
 * Registers a single SchemaTypeB entry holding IntHolder(1) at class initialization; the
 * singleton's accept throws for any input.
 */
package io;

public final class CoSerializerRegistry2 implements Acceptor {
    public static final CoSerializerRegistry2 INSTANCE = new CoSerializerRegistry2();

    static {
        RegistryUtils.register(MapBuilder2.single(SchemaTypeB.class, new IntHolder(1)));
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
