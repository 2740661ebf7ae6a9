package io;

public final class SchemaTypeBSerializer implements Acceptor {

    public static final SchemaTypeBSerializer INSTANCE = new SchemaTypeBSerializer();

    static {
        Idiom.build(CommonUtils.typedEntry(SchemaTypeB.class, Idiom.nested(CommonUtils.typedEntry(SchemaTypeB.class, Idiom.nested(CommonUtils.typedEntry(SchemaTypeB.class, Idiom.nested(CommonUtils.typedEntry(SchemaTypeB.class, Idiom.nested(CommonUtils.typedEntry(SchemaTypeB.class, Idiom.nested(CommonUtils.typedEntry(SchemaTypeB.class, Idiom.nested(CommonUtils.typedEntry(SchemaTypeB.class, new IndexConstant(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object value, Object callback) {
        // Both branches throw; this acceptor never completes normally.
        if (value == null) {
            Callback2 typedCallback = (Callback2) callback;
            throw null;
        }
        throw new ClassCastException();
    }
}
