/*
 * Registers a short SchemaTypeB registry chain during class initialization. accept never returns
 * normally.
 */
package io;

/**
 * Acceptor whose static initializer registers a chain of {@link SchemaTypeB} entries.
 */
public final class ClassSchemaBinderTwo implements Acceptor {
    public static final ClassSchemaBinderTwo INSTANCE = new ClassSchemaBinderTwo();

    static {
        // Entries come from RegistryUtils.entryOf while steps come from
        // AcceptorContextRegistry.step. The chain is SchemaTypeBField(1), then step 2, wrap, step
        // 3, wrap.
        final var c2 = AcceptorContextRegistry.step(
                RegistryUtils.entryOf(SchemaTypeB.class, new SchemaTypeBField(1)), 2);
        final var c1 = RegistryUtils.entryOf(SchemaTypeB.class, c2);
        final var c3 = AcceptorContextRegistry.step(c1, 3);
        final var registeryEntry = RegistryUtils.entryOf(SchemaTypeB.class, c3);
        AcceptorContextRegistry.register(registeryEntry);
    }

    @Override
    public void accept(Object instance, Object context) {
        if (instance == null) {
            final AcceptorContext acceptorContext = (AcceptorContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
