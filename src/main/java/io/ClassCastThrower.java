package io;

/**
 * Fails for every value: a non-null value gives a ClassCastException; a null value casts the
 * context and then gives a NullPointerException.
 */
public final class ClassCastThrower implements Acceptor {
    /**
     * Stateless singleton; accept never returns normally.
     */
    public static final ClassCastThrower INSTANCE = new ClassCastThrower();

    @Override
    public final void accept(Object state, Object context) {
        if (state == null) {
            AcceptorContext acceptorContext = (AcceptorContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The static block registers AcceptedValue with field tag 1 and then tag 2.
        Class<AcceptedValue> type = AcceptedValue.class;
        RegistryUtils.register(RegistryUtils.annotate(AcceptedValue.class, RegistryUtils.withTag(RegistryUtils.annotate(type, new FieldTag(1)), 2)));
    }
}
