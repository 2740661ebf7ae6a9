/*
 * Singleton Acceptor whose static block nests Serializer mappings eleven deep around a
 * ClassFactory(1), tagged 2 through 11 from the inside out, and copies the outer map into an
 * unmodifiable map.
 */
package io;

import java.util.Collections;
import java.util.HashMap;

public final class TypeAdapterRegistry3 implements Acceptor {
    public static final TypeAdapterRegistry3 INSTANCE = new TypeAdapterRegistry3();

    static {
        Collections.unmodifiableMap(new HashMap(Reflect.mapOf(Serializer.class, Reflect.withTag(Reflect.mapOf(Serializer.class, Reflect.withTag(Reflect.mapOf(Serializer.class, Reflect.withTag(Reflect.mapOf(Serializer.class, Reflect.withTag(Reflect.mapOf(Serializer.class, Reflect.withTag(Reflect.mapOf(Serializer.class, Reflect.withTag(Reflect.mapOf(Serializer.class, Reflect.withTag(Reflect.mapOf(Serializer.class, Reflect.withTag(Reflect.mapOf(Serializer.class, Reflect.withTag(Reflect.mapOf(Serializer.class, Reflect.withTag(Reflect.mapOf(Serializer.class, new ClassFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11))));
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
