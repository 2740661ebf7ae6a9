/*
 * Singleton Acceptor whose class initializer builds a nested map of eleven mapOf levels keyed by
 * RegisteredType around a TypeFactory, then copies it into an unmodifiable map. Its accept method
 * never returns normally.
 */
package io;

import java.util.Collections;
import java.util.HashMap;

public final class TypeRegistry2 implements Acceptor {
    public static final TypeRegistry2 instance = new TypeRegistry2();

    static {
        // The innermost level wraps the TypeFactory with depth 2, and each enclosing level adds
        // one, up to 11 at the outermost nestedAt.
        Class<RegisteredType> first = RegisteredType.class;
        Class<RegisteredType> second = RegisteredType.class;
        Class<RegisteredType> third = RegisteredType.class;
        Class<RegisteredType> fourth = RegisteredType.class;
        Class<RegisteredType> fifth = RegisteredType.class;
        Class<RegisteredType> sixth = RegisteredType.class;
        Class<RegisteredType> seventh = RegisteredType.class;
        Class<RegisteredType> eighth = RegisteredType.class;
        Class<RegisteredType> ninth = RegisteredType.class;
        Class<RegisteredType> tenth = RegisteredType.class;
        // The nested map is built and copied, but the copy is not kept.
        HashMap map = Reflect.mapOf(RegisteredType.class,
                Reflect.nestedAt(Reflect.mapOf(tenth,
                Reflect.nestedAt(Reflect.mapOf(ninth,
                Reflect.nestedAt(Reflect.mapOf(eighth,
                Reflect.nestedAt(Reflect.mapOf(seventh,
                Reflect.nestedAt(Reflect.mapOf(sixth,
                Reflect.nestedAt(Reflect.mapOf(fifth,
                Reflect.nestedAt(Reflect.mapOf(fourth, Reflect.nestedAt(Reflect.mapOf(third, Reflect.nestedAt(Reflect.mapOf(second, Reflect.nestedAt(Reflect.mapOf(first, new TypeFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11));
        // The HashMap copy constructor copies only the top level, so the inner maps are shared
        // with map.
        Collections.unmodifiableMap(new HashMap<>(map));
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
