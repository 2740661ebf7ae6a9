/*
 * Registers, once at class load, a chain built with FormatHelpers. Starting from IndexedEntry(1),
 * it alternates bindClass with SchemaTypeA and bindIndex with indices 2 through 6, then binds
 * SchemaTypeA once more. accept never returns normally. A null obj throws a NullPointerException
 * through throw null, after obj2 is cast to Callback2, and any other obj throws
 * ClassCastException.
 */
package io;

public final class ClassRegistry implements Acceptor {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Callback2 callback2 = (Callback2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<SchemaTypeA> typeAtOne = SchemaTypeA.class;
        Class<SchemaTypeA> typeAtTwo = SchemaTypeA.class;
        Class<SchemaTypeA> typeAtThree = SchemaTypeA.class;
        Class<SchemaTypeA> typeAtFour = SchemaTypeA.class;
        Class<SchemaTypeA> typeAtFive = SchemaTypeA.class;
        // Innermost first: bindClass is called six times and bindIndex five times, with indices 2,
        // 3, 4, 5, 6.
        RegistryUtils.register(FormatHelpers.bindClass(SchemaTypeA.class,
                FormatHelpers.bindIndex(FormatHelpers.bindClass(typeAtFive,
                FormatHelpers.bindIndex(FormatHelpers.bindClass(typeAtFour,
                FormatHelpers.bindIndex(FormatHelpers.bindClass(typeAtThree,
                FormatHelpers.bindIndex(FormatHelpers.bindClass(typeAtTwo,
                FormatHelpers.bindIndex(FormatHelpers.bindClass(typeAtOne, new IndexedEntry(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
