/*
 * Resets an owner's state holder to the shared EmptyValue instance.
 */
package io;

public abstract class StateHelper {
    public static final void resetState(StateOwner owner) {
        EmptyValue value = EmptyValue.INSTANCE;
        ((StateHolder) owner.state).setValue(value);
    }
}
