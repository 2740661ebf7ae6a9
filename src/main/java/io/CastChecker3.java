/*
 * Holds one shared Acceptor instance whose accept never returns. The static initializer nests
 * three Chains.link calls on ChainTarget around a ChainStart(1), wraps the inner results with
 * withDepth 2 and then 3, and seals the result.
 */
package io;

public final class CastChecker3 implements Acceptor
{
    public static final CastChecker3 INSTANCE;
    
    static {
        INSTANCE = new CastChecker3();
        final Class<ChainTarget> type = ChainTarget.class;
        final Class<ChainTarget> sameType = ChainTarget.class;
        Chains.seal(Chains.link(ChainTarget.class, Chains.withDepth(Chains.link(sameType, Chains.withDepth(Chains.link(type, new ChainStart(1)), 2)), 3)));
    }
    
    // Never completes normally: a null target ends in a NullPointerException, any other in a ClassCastException.
    @Override
    public final void accept(final Object target, final Object source) {
        if (target == null) {
            // The cast runs first, so a non-null source that is not an AcceptorContext throws
            // ClassCastException here instead of the NullPointerException.
            final AcceptorContext context = (AcceptorContext) source;
            throw null;
        }
        throw new ClassCastException();
    }
}
