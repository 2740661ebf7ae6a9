package io;

/**
 * Base of the thin wrappers (ObservableWrapper, ManagerWrapper): holds the wrapped source.
 */
public abstract class WrapperBase {
    public final o0 source;

    protected WrapperBase(o0 source) {
        this.source = source;
    }
}
