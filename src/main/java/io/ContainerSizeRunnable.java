package io;

import android.view.View;
import android.view.ViewGroup;

/**
 * Run after the offer dialog's first layout: a content container taller than the limit is cut
 * down to it (its content scrolls), so the dialog keeps within the screen.
 */
public final class ContainerSizeRunnable implements Runnable {
    public final int maxHeightPx;
    public final View root;
    public final ViewGroup container;

    public ContainerSizeRunnable(int maxHeightPx, View root, ViewGroup container) {
        this.maxHeightPx = maxHeightPx;
        this.root = root;
        this.container = container;
    }

    @Override
    public void run() {
        if (container.getHeight() > maxHeightPx) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = maxHeightPx;
            container.setLayoutParams(params);
            root.requestLayout();
        }
    }
}
