/*
 * Builds, when the class loads, a map nested eleven levels deep with SchemaTypeA as the key at
 * every level. accept ends in an exception for every argument.
 */
package io;

import java.util.Collections;
import java.util.HashMap;

public final class ClassTypeRegistry implements Acceptor {
	public static final ClassTypeRegistry INSTANCE = new ClassTypeRegistry();

	static {
		Class<SchemaTypeA> ref = SchemaTypeA.class;
		// Reading inside out, the innermost entry maps SchemaTypeA to IntConstant(1), and each
		// enclosing nest call wraps the previous map with the next number, 2 up to 11.
		HashMap map = MapBuilder2.entry(ref, MapBuilder2.nest(MapBuilder2.entry(ref, MapBuilder2.nest(MapBuilder2.entry(ref, MapBuilder2.nest(MapBuilder2.entry(ref, MapBuilder2.nest(MapBuilder2.entry(ref, MapBuilder2.nest(MapBuilder2.entry(ref, MapBuilder2.nest(MapBuilder2.entry(ref, MapBuilder2.nest(MapBuilder2.entry(ref, MapBuilder2.nest(MapBuilder2.entry(ref, MapBuilder2.nest(MapBuilder2.entry(ref, MapBuilder2.nest(MapBuilder2.entry(ref, new IntConstant(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
		Collections.unmodifiableMap(new HashMap<>(map));
	}

	@Override
	public final void accept(Object obj, Object obj2) {
		// Only a null first argument passes the type check.
		if (obj == null) {
			AcceptorContext acceptorContext = (AcceptorContext) obj2;
			throw null;
		}
		throw new ClassCastException();
	}
}
