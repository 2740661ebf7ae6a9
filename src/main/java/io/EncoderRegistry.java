package io;

/**
 Registers the encoder for {@link EncodedValue} when loaded. Use the shared {@link #INSTANCE}.
 */
public final class EncoderRegistry implements Acceptor {
    /** A singleton instance of this class. */
    public static final EncoderRegistry INSTANCE = new EncoderRegistry();

    static {
        // Registration happens once, when the class is loaded, which the shared instance triggers.
        RegistryUtils.register(RegistryUtils.entry(EncodedValue.class, new IntHolder(1)));
    }

    @Override
    public final void accept(Object obj, Object ctx) {
        // A null argument throws a NullPointerException; any other value throws
        // ClassCastException, so this method never returns normally.
        if (obj == null) {
            AcceptorContext context = (AcceptorContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
