/*
 * Singleton Acceptor whose accept call always ends in an exception: NullPointerException from
 * throw null when the first argument is null, and ClassCastException otherwise. Loading the class
 * registers a nested chain of four MapBuilder2.attach calls on SchemaTypeA.
 */
package io;

public final class TypeTokenSerializer
implements Acceptor
{
    public static final TypeTokenSerializer INSTANCE = new TypeTokenSerializer();

    @Override
    public final void accept(Object object, Object object2) {
        if (object == null) {
            AcceptorContext acceptorContext = (AcceptorContext)object2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        RegistryUtils.register(MapBuilder2.attach(SchemaTypeA.class, MapBuilder2.withTag(MapBuilder2.attach(SchemaTypeA.class, MapBuilder2.withTag(MapBuilder2.attach(SchemaTypeA.class, MapBuilder2.withTag(MapBuilder2.attach(SchemaTypeA.class, new IntConstant(1)), 2)), 3)), 4)));
    }
}
