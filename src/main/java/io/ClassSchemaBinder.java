/*
 * Builds a nested chain of SchemaTypeA registry entries once, when the class is initialized, and
 * registers it with AcceptorContextRegistry. accept never returns normally.
 */
package io;

/**
 * Acceptor whose static initializer registers a chain of {@link SchemaTypeA} entries.
 */
public final class ClassSchemaBinder implements Acceptor {
    /**
     * Static fields and blocks run in textual order, so INSTANCE exists before the registration
     * block below executes.
     */
    public static final ClassSchemaBinder INSTANCE = new ClassSchemaBinder();

    static {
        // The chain is built inside-out: SchemaTypeAField(1) is wrapped in an entry, then
        // alternately stepped with 2, 3 and 4 and wrapped again. The final entry therefore nests
        // every earlier link.
        final var Acceptor_Registry_c0 =
                RegistryUtils.step(RegistryUtils.entry(SchemaTypeA.class, new SchemaTypeAField(1)), 2);
        final var Acceptor_Registry_c1 =
                RegistryUtils.entry(SchemaTypeA.class, Acceptor_Registry_c0);
        final var Acceptor_Registry_c2 =
                RegistryUtils.step(Acceptor_Registry_c1, 3);
        final var Acceptor_Registry_c3 =
                RegistryUtils.entry(SchemaTypeA.class, Acceptor_Registry_c2);
        final var Acceptor_Registry_c4 =
                RegistryUtils.step(Acceptor_Registry_c3, 4);
        final var Acceptor_Registry =
                RegistryUtils.entry(SchemaTypeA.class, Acceptor_Registry_c4);
        AcceptorContextRegistry.register(Acceptor_Registry);
    }

    @Override
    public void accept(Object instance, Object context) {
        if (instance == null) {
            final AcceptorContext acceptorContext = (AcceptorContext) context;
            throw null;
        }
        // Any non-null instance is rejected here.
        throw new ClassCastException();
    }
}
