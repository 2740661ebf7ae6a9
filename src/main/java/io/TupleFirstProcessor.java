/*
 * A Position subclass with a shared DEFAULT instance built from (0, 1, 1). Its render reads the
 * first tuple element as a RecomposeScopeState.
 */
package io;

public final class TupleFirstProcessor extends Position {
    public static final TupleFirstProcessor DEFAULT = new TupleFirstProcessor(0, 1, 1);

    @Override
    public final void render(Tuple params, NodeApplier applier, Frame frame, Sink result) {
        // Throws ClassCastException if the tuple's first element is not a RecomposeScopeState.
        RecomposeScopeState scope = (RecomposeScopeState) params.get(0);
        // getClass() on a null result throws NullPointerException.
        result.getClass();
    }

    public TupleFirstProcessor(int row, int column, int size) {
        super(row, column, size);
    }
}
