/*
 * Singleton acceptor whose class initializer links SchemaTypeA through nested withTag calls, so
 * the tags run from 1 at the innermost call to 5 at the outermost. Reflect finishes the chain
 * once, when the class loads. Any non-null value passed to accept ends in ClassCastException.
 */
package io;

public final class TypeRegistrar implements Acceptor {
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    static {
        Reflect.finish(Helpers.linkField(SchemaTypeA.class, Helpers.withTag(Helpers.linkField(SchemaTypeA.class, Helpers.withTag(Helpers.linkField(SchemaTypeA.class, Helpers.withTag(Helpers.linkField(SchemaTypeA.class, Helpers.withTag(Helpers.linkField(SchemaTypeA.class, new IntConstant(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            Callback2 callback = (Callback2) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
