/*
 * A singleton Acceptor whose class initializer registers MessageType entries once when the class
 * loads. RegistryUtils wraps an IndexedEntry(1) in alternating withClass and withTag calls, with
 * tags 2, 3 and 4 from the inside out, and build registers the result. accept rejects any non-null
 * first argument with ClassCastException.
 */
package io;

public final class CastChecker2 implements Acceptor {
    public static final CastChecker2 INSTANCE = new CastChecker2();

    static {
        Class<MessageType> clsI = MessageType.class;
        Class<MessageType> clsI2 = MessageType.class;
        Class<MessageType> clsI3 = MessageType.class;
        RegistryUtils.build(RegistryUtils.withClass(MessageType.class, RegistryUtils.withTag(RegistryUtils.withClass(clsI3, RegistryUtils.withTag(RegistryUtils.withClass(clsI2, RegistryUtils.withTag(RegistryUtils.withClass(clsI, new IndexedEntry(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj != null) {
            throw new ClassCastException();
        }
        // The second argument is cast to AcceptorContext, so an argument of any other type fails
        // here with ClassCastException.
        AcceptorContext acceptorContext = (AcceptorContext) obj2;
        throw null;
    }
}
