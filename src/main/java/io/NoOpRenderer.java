/*
 * A shared Position with zero int arguments, zero object arguments and flags 3. Its render step
 * only advances the slot editor and leaves the applier and the listener untouched.
 */
package io;

public final class NoOpRenderer extends Position {
    public static final NoOpRenderer INSTANCE = new NoOpRenderer(0, 0, 3);

    @Override
    public final void render(OperationArgs tuple, NodeApplier applier, SlotEditor frame, ChangeListener sink) {
        frame.advance();
    }

    public NoOpRenderer(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }
}
