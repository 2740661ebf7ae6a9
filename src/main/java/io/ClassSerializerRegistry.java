/*
 * Singleton Acceptor whose class initializer builds a nested map with seven mapOf levels, each
 * keyed by RegisteredType and wrapped by nestedAt with depths 2 through 7 around a TypeFactory,
 * then passes it to Reflect.freeze. Its accept method never returns normally.
 */
package io;

public final class ClassSerializerRegistry implements Acceptor {

    public static final ClassSerializerRegistry instance = new ClassSerializerRegistry();

    static {
        Class<RegisteredType> first = RegisteredType.class;
        Class<RegisteredType> second = RegisteredType.class;
        Class<RegisteredType> third = RegisteredType.class;
        Class<RegisteredType> fourth = RegisteredType.class;
        Class<RegisteredType> fifth = RegisteredType.class;
        Class<RegisteredType> sixth = RegisteredType.class;
        Reflect.freeze(Reflect.mapOf(RegisteredType.class,
                Reflect.nestedAt(Reflect.mapOf(sixth,
                Reflect.nestedAt(Reflect.mapOf(fifth,
                Reflect.nestedAt(Reflect.mapOf(fourth, Reflect.nestedAt(Reflect.mapOf(third, Reflect.nestedAt(Reflect.mapOf(second, Reflect.nestedAt(Reflect.mapOf(first, new TypeFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    // Always throws: NullPointerException for a null receiver, ClassCastException otherwise.
    @Override
    public final void accept(Object ref, Object type) {
        if (ref == null) {
            // The cast runs before the throw, so a non-Callback2 type gives ClassCastException
            // even when ref is null.
            Callback2 callback = (Callback2) type;
            throw null;
        }
        throw new ClassCastException();
    }

}
