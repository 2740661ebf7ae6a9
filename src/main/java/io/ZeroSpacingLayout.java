/*
 * Position whose render ignores rowSpace and forChar: it applies columnSpace to the text frame
 * with 0, then completes the frame; DEFAULT is built with (0, 0, 3).
 */
package io;

public final class ZeroSpacingLayout extends Position {
    public static final ZeroSpacingLayout DEFAULT = new ZeroSpacingLayout(0, 0, 3);

    @Override
    public final void render(Tuple rowSpace, NodeApplier columnSpace, Frame text, Sink forChar) {
        FrameOps.apply(text, columnSpace, 0);
        text.complete();
    }

    public ZeroSpacingLayout(int currentPart, int maxHeight, int mode) {
        super(currentPart, maxHeight, mode);
    }
}
