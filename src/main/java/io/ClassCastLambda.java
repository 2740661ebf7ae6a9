/*
 * Singleton Acceptor whose accept never returns normally; loading the class first registers
 * SchemaTypeA-keyed nested entries with SchemaTypes.
 */
package io;

public final class ClassCastLambda implements Acceptor {
    public static final ClassCastLambda INSTANCE = new ClassCastLambda();

    static {
        final Class<SchemaTypeA> rulesClassA = SchemaTypeA.class;
        final Class<SchemaTypeA> rulesClassB = SchemaTypeA.class;
        SchemaTypes.register(MapBuilder2.entry(SchemaTypeA.class, MapBuilder2.nest(MapBuilder2.entry(rulesClassB, MapBuilder2.nest(MapBuilder2.entry(rulesClassA, new IntConstant(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object contextClass, Object iteratorData) {
        final Object obj = contextClass;
        if (obj == null) {
            final AcceptorContext ac = (AcceptorContext) iteratorData;
            // The cast above runs first, so a second argument that is not an AcceptorContext
            // throws ClassCastException; otherwise throw null raises a NullPointerException.
            throw null;
        }
        else {
            throw new ClassCastException();
        }
    }
}
