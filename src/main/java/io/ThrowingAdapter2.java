/*
 * Singleton acceptor whose class initializer links SchemaTypeB with tag 1 through Helpers and
 * finishes that link with Reflect before INSTANCE is used.
 */
package io;

public final class ThrowingAdapter2 implements Acceptor {
    public static final ThrowingAdapter2 INSTANCE = new ThrowingAdapter2();

    static {
        TagValue tag = new TagValue(1);
        Reflect.finish(Helpers.linkProperty(SchemaTypeB.class, tag));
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
