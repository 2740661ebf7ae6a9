/*
 * When the class loads, registers a three-level nested FieldTag chain and exposes one shared
 * instance. Its accept throws for every input, null or not.
 */
package io;

public final class NullSafeSerializer implements Acceptor {
    public static final NullSafeSerializer INSTANCE = new NullSafeSerializer();

    static {
        TagRegistry.register(TagFactory.typed(FieldTag.class,
                TagFactory.varField(TagFactory.typed(FieldTag.class, TagFactory.varField(TagFactory.typed(FieldTag.class, new IntConstant(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object target) {
        if (value == null) {
            Callback2 callback2 = (Callback2) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
