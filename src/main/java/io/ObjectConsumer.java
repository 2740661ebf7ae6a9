/*
 * A singleton Acceptor whose static block passes to Reflect.register a schema nesting SchemaTypeA
 * three deep around IntConstant(1), with indices 2 and 3. accept never returns normally.
 */
package io;

public final class ObjectConsumer implements Acceptor {
    public static final ObjectConsumer INSTANCE = new ObjectConsumer();

    static {
        Class<SchemaTypeA> cls = SchemaTypeA.class;
        Class<SchemaTypeA> cls2 = SchemaTypeA.class;
        Reflect.register(SchemaNodes.ofType(SchemaTypeA.class, SchemaNodes.withIndex(SchemaNodes.ofType(cls2, SchemaNodes.withIndex(SchemaNodes.ofType(cls, new IntConstant(1)), 2)), 3)));
    }

    @Override // io.Acceptor
    public final void accept(Object obj, Object obj2) {
        // A null first argument throws NullPointerException through "throw null"; any other value
        // throws ClassCastException.
        if (obj == null) {
            Callback2 callback = (Callback2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
