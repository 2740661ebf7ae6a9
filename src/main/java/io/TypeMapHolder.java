/*
 * Singleton Acceptor whose static initializer feeds ClassFactory instances through Reflect helpers
 * and registers the last result. Its accept method never returns normally.
 */
package io;

import java.util.Collections;
import java.util.HashMap;

public final class TypeMapHolder implements Acceptor {
    public static final TypeMapHolder INSTANCE = new TypeMapHolder();

    static {
        // Evaluated from the inside out: the map built from ClassFactory(1) goes through
        // withOrdinal with 2, and each enclosing level does the same with the next ordinal, up to
        // 11.
        HashMap map = Reflect.mapFor(Serializer.class, Reflect.withOrdinal(
                Reflect.mapFor(Serializer.class, Reflect.withOrdinal(
                Reflect.mapFor(Serializer.class, Reflect.withOrdinal(
                Reflect.mapFor(Serializer.class, Reflect.withOrdinal(
                Reflect.mapFor(Serializer.class, Reflect.withOrdinal(
                Reflect.mapFor(Serializer.class, Reflect.withOrdinal(
                Reflect.mapFor(Serializer.class, Reflect.withOrdinal(
                Reflect.mapFor(Serializer.class, Reflect.withOrdinal(
                Reflect.mapFor(Serializer.class, Reflect.withOrdinal(
                Reflect.mapFor(Serializer.class, Reflect.withOrdinal(
                Reflect.mapFor(Serializer.class, new ClassFactory(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap<>(map));
        Reflect.register(Reflect.mapFor(Serializer.class, new ClassFactory(12)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            Callback2 callback2 = (Callback2) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
