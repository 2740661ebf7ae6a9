/*
 * Builds a deeper SchemaTypeC registry chain during class initialization and registers it with
 * AcceptorContextRegistry. accept never returns normally.
 */
package io;

/**
 * Acceptor whose static initializer registers a chain of {@link SchemaTypeC} entries.
 */
public final class ClassSchemaBinderThree implements Acceptor {
    public static final ClassSchemaBinderThree INSTANCE = new ClassSchemaBinderThree();

    static {
        // Chain order runs through the locals c4, c3, c2, c1, c0, c, c5, c6 and c7, not by their
        // numbering. SchemaTypeCField(1) is wrapped, then advanced by 2 through 6 with a new entry
        // after each step. That gives six nested entries; reordering these lines changes the
        // nesting.
        final var c4 = AcceptorContextRegistry.advance(
                AcceptorContextRegistry.entry(SchemaTypeC.class, new SchemaTypeCField(1)), 2);
        final var c3 = AcceptorContextRegistry.entry(SchemaTypeC.class, c4);
        final var c2 = AcceptorContextRegistry.advance(c3, 3);
        final var c1 = AcceptorContextRegistry.entry(SchemaTypeC.class, c2);
        final var c0 = AcceptorContextRegistry.advance(c1, 4);
        final var c = AcceptorContextRegistry.entry(SchemaTypeC.class, c0);
        final var c5 = AcceptorContextRegistry.advance(c, 5);
        final var c6 = AcceptorContextRegistry.entry(SchemaTypeC.class, c5);
        final var c7 = AcceptorContextRegistry.advance(c6, 6);
        final var registeryEntry = AcceptorContextRegistry.entry(SchemaTypeC.class, c7);
        AcceptorContextRegistry.register(registeryEntry);
    }

    @Override
    public void accept(Object instance, Object context) {
        if (instance == null) {
            final AcceptorContext acceptorContext = (AcceptorContext) context;
            throw null;
        }
        // A non-null instance ends here with ClassCastException.
        throw new ClassCastException();
    }
}
