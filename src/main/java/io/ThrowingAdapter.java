/*
 * Acceptor singleton whose accept never returns: a null obj raises NullPointerException through
 * throw null, and any other obj raises ClassCastException. Loading the class runs a LinkChecks
 * verification over DescribedType links.
 */
package io;

public final class ThrowingAdapter implements Acceptor {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    @Override
    public final void accept(Object obj, Object cb) {
        if (obj == null) {
            AcceptorContext context = (AcceptorContext) cb;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<DescribedType> typeClass = DescribedType.class;
        LinkChecks.verify(TypeLinks.link(DescribedType.class, LinkChecks.combine(TypeLinks.link(typeClass, new TagValue(1)), 2)));
    }
}
