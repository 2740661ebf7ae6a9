package io;

/**
 * Same as FieldTagGuard, except the registration nests FieldTag value 1 under tag 2 and then tag
 * 3, once at class load.
 */
public final class NestedFieldTagGuard implements Acceptor {
    public static final NestedFieldTagGuard INSTANCE = new NestedFieldTagGuard();

    static {
        Class<FieldTag> cls = FieldTag.class;
        Class<FieldTag> cls2 = FieldTag.class;
        DescriptorHelper.register(SharedHelpers.entryOf(FieldTag.class, DescriptorHelper.withTag(SharedHelpers.entryOf(cls2, DescriptorHelper.withTag(SharedHelpers.entryOf(cls, new FieldTagValue(1)), 2)), 3)));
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
