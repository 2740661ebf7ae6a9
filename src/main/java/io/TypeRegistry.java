/*
 * Exposes a singleton Acceptor whose accept always ends in an exception. A static initialiser
 * builds eleven nested maps, each keyed by ProtoField.class, with an IntConstant(1) at the
 * innermost level.
 */
package io;

import java.util.Collections;
import java.util.HashMap;

public final class TypeRegistry implements Acceptor {
	public static final TypeRegistry instance = new TypeRegistry ();

	@Override
	public final void accept (Object obj, Object obj2) {
		// A null first argument reaches throw null, which raises NullPointerException. Any other
		// first argument throws ClassCastException, so no call returns normally.
		if (obj == null) {
			Callback2 callback2 = (Callback2) obj2;
			throw null;
		}
		throw new ClassCastException ();
	}

	static {
		// All ten locals hold the same Class object, so every nesting level uses ProtoField.class
		// as its key.
		Class<ProtoField> c = ProtoField.class;
		Class<ProtoField> c1 = ProtoField.class;
		Class<ProtoField> c2 = ProtoField.class;
		Class<ProtoField> c3 = ProtoField.class;
		Class<ProtoField> c4 = ProtoField.class;
		Class<ProtoField> c5 = ProtoField.class;
		Class<ProtoField> c6 = ProtoField.class;
		Class<ProtoField> c7 = ProtoField.class;
		Class<ProtoField> c8 = ProtoField.class;
		Class<ProtoField> c9 = ProtoField.class;
		// nested maps, each level tagged with its depth from 2 to 11
		HashMap map = TagMaps.mapOf (ProtoField.class,
				TagMaps.withTag (TagMaps.mapOf (c9,
				TagMaps.withTag (TagMaps.mapOf (c8,
				TagMaps.withTag (TagMaps.mapOf (c7,
				TagMaps.withTag (TagMaps.mapOf (c6,
				TagMaps.withTag (TagMaps.mapOf (c5,
				TagMaps.withTag (TagMaps.mapOf (c4,
				TagMaps.withTag (TagMaps.mapOf (c3,
				TagMaps.withTag (TagMaps.mapOf (c2,
				TagMaps.withTag (TagMaps.mapOf (c1,
				TagMaps.withTag (TagMaps.mapOf (c, new IntConstant (1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
		// Copies the outer map into a new HashMap and wraps the copy as unmodifiable, so later
		// changes to map do not reach it.
		Collections.unmodifiableMap (new HashMap<> (map));
	}
}
