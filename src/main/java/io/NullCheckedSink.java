/*
 * A shared Acceptor whose accept never returns: a null object reaches throw null, raising
 * NullPointerException, and any other object raises ClassCastException.
 */
package io;

public final class NullCheckedSink implements Acceptor {

    public static final NullCheckedSink INSTANCE = new NullCheckedSink();

    static {
        RegistryUtils.build(RegistryUtils.annotate(FieldTag.class,
                RegistryUtils.withTag(RegistryUtils.annotate(FieldTag.class,
                        RegistryUtils.withTag(RegistryUtils.annotate(FieldTag.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object object, Object lambda) {
        if (object == null) {
            // The cast runs first, so a lambda that is not a Callback2 raises ClassCastException
            // instead.
            Callback2 callback = (Callback2) lambda;
            throw null;
        }
        throw new ClassCastException();
    }
}
