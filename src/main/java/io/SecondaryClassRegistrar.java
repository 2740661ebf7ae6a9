/*
 * Registers a four-level SecondaryRecord type chain through the variant TypeChains methods once,
 * at class load. Its accept never completes normally.
 */
package io;

public final class SecondaryClassRegistrar implements Acceptor {
    public static final SecondaryClassRegistrar INSTANCE = new SecondaryClassRegistrar();

    static {
        Class<SecondaryRecord> innerClass = SecondaryRecord.class;
        Class<SecondaryRecord> middleClass = SecondaryRecord.class;
        Class<SecondaryRecord> outerClass = SecondaryRecord.class;
        // SecondaryRecordFactory(1) is innermost. nestVariant wraps it with 2, then 3, then 4, and
        // the outermost bindVariant result goes to finish.
        TypeChains.finish(TypeChains.bindVariant(SecondaryRecord.class, TypeChains.nestVariant(TypeChains.bindVariant(outerClass, TypeChains.nestVariant(TypeChains.bindVariant(middleClass, TypeChains.nestVariant(TypeChains.bindVariant(innerClass, new SecondaryRecordFactory(1)), 2)), 3)), 4)));
    }

    /**
     * A null receiver gets NullPointerException after the cast, and a non-null receiver gets
     * ClassCastException.
     */
    @Override
    public final void accept(Object receiver, Object nullResult) {
        if (receiver == null) {
            // the cast still rejects a target of the wrong type before failing
            WriteTarget target = (WriteTarget) nullResult;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
