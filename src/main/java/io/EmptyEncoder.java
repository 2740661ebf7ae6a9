/*
 * Exposes one shared Acceptor. Loading the class seals a descriptor for EncodedRecord wrapped in
 * five annotation levels, and accept never returns normally.
 */
package io;

public final class EmptyEncoder implements Acceptor {
    public static final EmptyEncoder INSTANCE = new EmptyEncoder();

    static {
        // Builds the nested annotation chain for the encoded type.
        Class<EncodedRecord> firstType = EncodedRecord.class;
        Class<EncodedRecord> secondType = EncodedRecord.class;
        Class<EncodedRecord> thirdType = EncodedRecord.class;
        Class<EncodedRecord> fourthType = EncodedRecord.class;
        // The innermost annotation is FieldAnnotation(1), and each enclosing withTag adds 2, then
        // 3, 4 and 5 going outward before the chain is sealed.
        Descriptors.seal(Descriptors.annotate(EncodedRecord.class,
                Descriptors.withTag(Descriptors.annotate(fourthType, Descriptors.withTag(Descriptors.annotate(thirdType,
                        Descriptors.withTag(Descriptors.annotate(secondType, Descriptors.withTag(
                                Descriptors.annotate(firstType, new FieldAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(final Object value, final Object target) {
        // Every call throws. A null value gives NullPointerException from throw null, unless a
        // target that is not an AcceptorContext fails the cast first; any other value gives
        // ClassCastException.
        if (value == null) {
            AcceptorContext context = (AcceptorContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
