/*
 * Singleton Acceptor that rejects every value; its class initialiser registers SchemaTypeC bound
 * three times, tagged 2 and 3.
 */
package io;

public final class NoOpConverter implements Acceptor {
    public static final NoOpConverter INSTANCE = new NoOpConverter();

    static {
        RegistryUtils.register(RegistryUtils.bind(SchemaTypeC.class, RegistryUtils.tag(RegistryUtils.bind(
                SchemaTypeC.class, RegistryUtils.tag(RegistryUtils.bind(SchemaTypeC.class,
                        new PrototypeFactory(1)), 2)), 3)));
    }

    // Accepts no value: always throws
    @Override
    public final void accept(Object value, Object context) {
        // Null ends in throw null, a NullPointerException; anything else throws
        // ClassCastException.
        if (value == null) {
            AcceptorContext acceptorContext = (AcceptorContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
