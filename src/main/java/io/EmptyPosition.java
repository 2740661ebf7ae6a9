/*
 * Shared Position built with (0, 0, 3), whose render ignores tuple and applier and fills the frame
 * to its maximum size.
 */
package io;

public final class EmptyPosition extends Position {
    public static final EmptyPosition INSTANCE = new EmptyPosition(0, 0, 3);

    @Override
    public final void render(Tuple tuple, NodeApplier nodeApplier, Frame frame, Sink sink) {
        FrameUtils.fillMaxSize(frame, sink);
    }

    public EmptyPosition(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
