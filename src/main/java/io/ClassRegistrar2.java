/*
 * Singleton acceptor whose class initializer links SchemaTypeC entries tagged 1 and 2 through
 * Reflect and finishes that chain once, before INSTANCE is used.
 */
package io;

public final class ClassRegistrar2 implements Acceptor {
    public static final ClassRegistrar2 INSTANCE = new ClassRegistrar2();

    static {
        Reflect.finish(Reflect.linkField(SchemaTypeC.class, Reflect.withTag(Reflect.linkField(SchemaTypeC.class, new TagMarker(1)), 2)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            Callback2 callback = (Callback2) context;
            throw null;
        }
        // Any non-null value is rejected with ClassCastException.
        throw new ClassCastException();
    }
}
