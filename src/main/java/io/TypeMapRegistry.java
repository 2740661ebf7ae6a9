/*
 * A singleton acceptor whose class setup builds a deeply nested map keyed by SchemaTypeA and
 * registers a separate single-entry map through Reflect. Its accept method never returns normally,
 * because every call ends by throwing.
 */
package io;

import java.util.Collections;
import java.util.HashMap;

public final class TypeMapRegistry implements Acceptor {

    public static final TypeMapRegistry INSTANCE;
    static {
        // Ten single-entry maps are built, each under the SchemaTypeA key. The innermost holds
        // IntConstant(1), and each enclosing level wraps the previous one through nest, passing 2
        // through 10 in turn.
        final HashMap map = MapBuilder2.single(SchemaTypeA.class,
                MapBuilder2.nest(MapBuilder2.single(SchemaTypeA.class,
                        MapBuilder2.nest(MapBuilder2.single(SchemaTypeA.class,
                                MapBuilder2.nest(MapBuilder2.single(SchemaTypeA.class,
                                        MapBuilder2.nest(MapBuilder2.single(SchemaTypeA.class,
                                                MapBuilder2.nest(MapBuilder2.single(SchemaTypeA.class,
                                                        MapBuilder2.nest(MapBuilder2.single(SchemaTypeA.class,
                                                                MapBuilder2.nest(MapBuilder2.single(SchemaTypeA.class,
                                                                        MapBuilder2.nest(MapBuilder2.single(SchemaTypeA.class,
                                                                                MapBuilder2.nest(MapBuilder2.single(SchemaTypeA.class,
                                                                                        new IntConstant(1)), 2)), 3)), 4)), 5)), 6)),
                                                7)), 8)), 9)), 10));
        INSTANCE = new TypeMapRegistry();

        final HashMap hashMap = new HashMap(map);
        Collections.unmodifiableMap(hashMap);

        Reflect.register(MapBuilder2.single(SchemaTypeA.class, new IntConstant(12)));
    }

    public TypeMapRegistry() {
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        // The cast of o2 runs first, so a value that is not an AcceptedValue fails with a
        // ClassCastException; otherwise throw null raises a NullPointerException.
        if (o == null) {
            final AcceptedValue value = (AcceptedValue) o2;
            throw null;
        }
        // Any non-null first argument is rejected with a ClassCastException.
        throw new ClassCastException();
    }
}
