/*
 * Registers a nested, class-keyed structure for SchemaTypeA once, when the class is initialized,
 * and exposes a singleton Acceptor whose accept never returns normally.
 */
package io;

import java.util.Collections;
import java.util.HashMap;

public final class ClassMapRegistry2 implements Acceptor {
    public static final ClassMapRegistry2 INSTANCE = new ClassMapRegistry2();

    @Override
    public final void accept(Object element, Object context) {
        if (element == null) {
            AcceptorContext context2 = (AcceptorContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<SchemaTypeA> type = SchemaTypeA.class;
        // Eleven entry calls nest outward from IntConstant(1), with withIndex labels counting from
        // 2 up to 11, one at each level.
        HashMap map0 = MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, new IntConstant(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        HashMap map = new HashMap(map0);
        Collections.unmodifiableMap(map);
        // The registered structure is a separate three-level nest that continues the count:
        // constant 12, then indices 13 and 14.
        RegistryUtils.register(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, MapBuilder2.withIndex(MapBuilder2.entry(type, new IntConstant(12)), 13)), 14)));
    }
}
