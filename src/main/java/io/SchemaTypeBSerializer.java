/*
 * Provides a singleton Acceptor whose accept never returns normally. Static initializers build
 * nested SchemaTypeB descriptors at class load.
 */
package io;

public final class SchemaTypeBSerializer implements Acceptor {
    public static final SchemaTypeBSerializer INSTANCE = new SchemaTypeBSerializer();

    @Override
    public final void accept(Object obj, Object obj2) {
        // A null first argument throws NullPointerException once the second is cast to Callback2;
        // a non-null one throws ClassCastException.
        if (obj == null) {
            Callback2 callback = (Callback2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Registers a two-level SchemaTypeB descriptor, projected with 2 around TypeArgument(1).
        Reflect.register(Iterables.typeOf(SchemaTypeB.class, Reflect.project(Iterables.typeOf(SchemaTypeB.class, new TypeArgument(1)), 2)));
    }

    static {
        // Builds a seven-level descriptor, nested with 2 through 7 around an innermost
        // IndexConstant(1).
        Idiom.build(CommonUtils.typedEntry(SchemaTypeB.class, Idiom.nested(CommonUtils.typedEntry(SchemaTypeB.class, Idiom.nested(CommonUtils.typedEntry(SchemaTypeB.class, Idiom.nested(CommonUtils.typedEntry(SchemaTypeB.class, Idiom.nested(CommonUtils.typedEntry(SchemaTypeB.class, Idiom.nested(CommonUtils.typedEntry(SchemaTypeB.class, Idiom.nested(CommonUtils.typedEntry(SchemaTypeB.class, new IndexConstant(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
