/*
 * Singleton Acceptor whose class initializer nests a ClassFactory in three classMapOf levels keyed
 * by Serializer, with classNestedAt depths 2 and 3, and passes the result to Reflect.freeze.
 */
package io;

public final class SerializerRegistry implements Acceptor {
    public static final SerializerRegistry instance = new SerializerRegistry();

    static {
        Class<Serializer> first = Serializer.class;
        Class<Serializer> second = Serializer.class;
        Reflect.freeze(Reflect.classMapOf(Serializer.class, Reflect.classNestedAt(Reflect.classMapOf(second, Reflect.classNestedAt(Reflect.classMapOf(first, new ClassFactory(1)), 2)), 3)));
    }

    // Always throws: NullPointerException for a null receiver, ClassCastException otherwise.
    @Override
    public final void accept(Object ref, Object type) {
        if (ref == null) {
            // The cast runs before the throw, so a non-Callback2 type gives ClassCastException
            // even for a null ref.
            Callback2 callback = (Callback2) type;
            throw null;
        }
        throw new ClassCastException();
    }
}
