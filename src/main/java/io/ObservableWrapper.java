/*
 * Passes the o0 observable to WrapperBase and adds no behavior.
 */
package io;

public final class ObservableWrapper extends WrapperBase {
    public ObservableWrapper(o0 observable) {
        super(observable);
    }
}
