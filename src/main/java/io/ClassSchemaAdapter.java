/*
 * Creates the shared singleton and, once when the class loads, registers with Reflect a nested
 * chain built for SchemaTypeC. accept never returns normally: both of its branches throw.
 */
package io;

public final class ClassSchemaAdapter implements Acceptor {
    public static final ClassSchemaAdapter INSTANCE;

    static {
        ClassSchemaAdapter classSchemaAdapter = new ClassSchemaAdapter();
        INSTANCE = classSchemaAdapter;
        Class<SchemaTypeC> cls = SchemaTypeC.class;
        // The chain nests three typed wrappers with ordinals 1, 2 and 3, innermost first, each
        // wrapping the previous one.
        Reflect.register(Reflect.typed(cls, Reflect.chainedOrdinal(Reflect.typed(cls, Reflect.chainedOrdinal(Reflect.typed(cls, new IntValue2(1)), 2)), 3)));
    }

    @Override // io.Acceptor
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Callback2 callback2 = (Callback2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
