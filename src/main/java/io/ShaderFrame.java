package io;

import qr.barcode.scanner.view.ShaderButton;

/**
 * Redraws a ShaderButton on every animation frame while it animates (WrappedRunnable kind 9 is
 * this task).
 */
public final class ShaderFrame implements Runnable {
    public final ShaderButton button;

    public ShaderFrame(ShaderButton button) {
        this.button = button;
    }

    @Override
    public void run() {
        if (button.animating) {
            button.invalidate();
            // This reposts itself on each animation frame until animating turns false.
            button.postOnAnimation(this);
        }
    }
}
