/*
 * Singleton Acceptor whose static block starts a TypeChains chain from IntConstant 1, binds
 * SchemaTypeA nine times with tags 2 through 9 in between, and seals the result. All the local
 * class variables refer to SchemaTypeA. accept never returns normally: one branch throws
 * NullPointerException through throw null, the other throws ClassCastException.
 */
package io;

public final class ClassKeyedSerializers implements Acceptor {

    public static final ClassKeyedSerializers INSTANCE = new ClassKeyedSerializers();

    static {
        Class<SchemaTypeA> type0 = SchemaTypeA.class;
        Class<SchemaTypeA> type1 = SchemaTypeA.class;
        Class<SchemaTypeA> type2 = SchemaTypeA.class;
        Class<SchemaTypeA> type3 = SchemaTypeA.class;
        Class<SchemaTypeA> type4 = SchemaTypeA.class;
        Class<SchemaTypeA> type5 = SchemaTypeA.class;
        Class<SchemaTypeA> type6 = SchemaTypeA.class;
        Class<SchemaTypeA> type7 = SchemaTypeA.class;

        // each class is bound to the chain built so far, which is then tagged with the next index
        TypeChains.seal(TypeChains.bind(SchemaTypeA.class,
                TypeChains.tag(TypeChains.bind(type7,
                TypeChains.tag(TypeChains.bind(type6,
                TypeChains.tag(TypeChains.bind(type5,
                TypeChains.tag(TypeChains.bind(type4,
                TypeChains.tag(TypeChains.bind(type3,
                TypeChains.tag(TypeChains.bind(type2,
                TypeChains.tag(TypeChains.bind(type1,
                TypeChains.tag(TypeChains.bind(type0, new IntConstant(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    @Override
    public final void accept(Object v1, Object v2) {
        // The second argument is cast to Callback2 before the throw, so a mismatched second
        // argument throws ClassCastException instead of NullPointerException.
        if (v1 == null) {
            Callback2 callback = (Callback2) v2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
