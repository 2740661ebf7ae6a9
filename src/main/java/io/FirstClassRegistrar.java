/*
 * Registers a three-level PrimaryRecord type chain once, at class load. Its accept never completes
 * normally.
 */
package io;

public final class FirstClassRegistrar implements Acceptor {
    public static final FirstClassRegistrar INSTANCE = new FirstClassRegistrar();

    static {
        Class<PrimaryRecord> innerClass = PrimaryRecord.class;
        Class<PrimaryRecord> middleClass = PrimaryRecord.class;
        // PrimaryRecordFactory(1) is innermost. Each nest wraps the previous binding, first with 2
        // and then with 3, and the outermost bind goes to finish.
        TypeChains.finish(TypeChains.bind(PrimaryRecord.class, TypeChains.nest(TypeChains.bind(middleClass, TypeChains.nest(TypeChains.bind(innerClass, new PrimaryRecordFactory(1)), 2)), 3)));
    }

    /**
     * A null receiver ends in NullPointerException from throw null, and any other receiver gets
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
