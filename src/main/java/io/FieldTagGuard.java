package io;

/**
 * Singleton Acceptor. At class load it registers FieldTag with value 1, wrapped under tag 2.
 */
public final class FieldTagGuard implements Acceptor {
    public static final FieldTagGuard INSTANCE = new FieldTagGuard();

    static {
        Class<FieldTag> cls = FieldTag.class;
        DescriptorHelper.register(SharedHelpers.entryOf(FieldTag.class, DescriptorHelper.withTag(SharedHelpers.entryOf(cls, new FieldTagValue(1)), 2)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Only a null value passes the type check; any other value is of the wrong type.
        if (obj == null) {
            AcceptorContext acceptorContext = (AcceptorContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
