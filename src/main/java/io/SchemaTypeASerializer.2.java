package io;

public final class SchemaTypeASerializer implements Acceptor {

    public static final SchemaTypeASerializer INSTANCE = new SchemaTypeASerializer();

    static {
        Idiom.build(CommonUtils.typed(SchemaTypeA.class, CommonUtils.wrapped(CommonUtils.typed(SchemaTypeA.class, CommonUtils.wrapped(CommonUtils.typed(SchemaTypeA.class, CommonUtils.wrapped(CommonUtils.typed(SchemaTypeA.class, CommonUtils.wrapped(CommonUtils.typed(SchemaTypeA.class, new IntConstant(1)), 2)), 3)), 4)), 5)));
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
