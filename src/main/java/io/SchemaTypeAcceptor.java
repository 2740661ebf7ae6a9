/*
 * Singleton acceptor whose static setup passes a SchemaType entry, tagged with integer constants,
 * to RegistryUtils.register.
 */
package io;

public final class SchemaTypeAcceptor implements Acceptor {
    public static final SchemaTypeAcceptor INSTANCE;

    static {
        SchemaTypeAcceptor acceptor = new SchemaTypeAcceptor();
        INSTANCE = acceptor;
        Class<SchemaType> cls = SchemaType.class;
        RegistryUtils.register(MapBuilder2.entry(SchemaType.class, MapBuilder2.tagged(MapBuilder2.entry(cls, new IntConstant(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns: throw null raises NullPointerException for a null first argument,
        // and any other argument gets ClassCastException.
        if (obj == null) {
            AcceptorContext context = (AcceptorContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
