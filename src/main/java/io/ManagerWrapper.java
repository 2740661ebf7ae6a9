/*
 * A final WrapperBase subclass that only forwards its o0 source to the superclass constructor.
 */
package io;

public final class ManagerWrapper extends WrapperBase {

    public ManagerWrapper(o0 source) {
        super(source);
    }
}
