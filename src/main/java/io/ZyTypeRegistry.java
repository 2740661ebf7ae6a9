/*
 * Builds and freezes, when the class loads, a map nested three levels deep keyed by SchemaTypeC,
 * with ClassFactory(1) innermost. accept throws for every argument.
 */
package io;

public final class ZyTypeRegistry implements Acceptor {
	public static final ZyTypeRegistry INSTANCE = new ZyTypeRegistry();

	static {
		Class<SchemaTypeC> ref = SchemaTypeC.class;
		RegistryUtils.freeze(RegistryUtils.entry(ref, RegistryUtils.nest(RegistryUtils.entry(ref, RegistryUtils.nest(RegistryUtils.entry(ref, new ClassFactory(1)), 2)), 3)));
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
