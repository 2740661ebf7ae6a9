/*
 * Keeps a window-managed overlay, host.zzF(), vertically aligned with anchorView as its tree
 * scrolls, by moving params.y to the anchor's on-screen top or bottom minus offset.
 */
package io;

import android.graphics.Rect;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class ScrollPositionUpdater implements android.view.ViewTreeObserver.OnScrollChangedListener {

    public final FrameLayout anchorView;
    public final AdViewHost host;
    public final String mode;
    public final WindowManager.LayoutParams params;
    public final int offset;
    public final WindowManager windowManager;

    public ScrollPositionUpdater(FrameLayout anchorView, AdViewHost host, String mode, WindowManager.LayoutParams params, int offset, WindowManager windowManager) {
        this.anchorView = anchorView;
        this.host = host;
        this.mode = mode;
        this.params = params;
        this.offset = offset;
        this.windowManager = windowManager;
    }

    @Override
    public final void onScrollChanged() {
        Rect rect = new Rect();
        // Skips while the anchor has no visible area on screen or the overlay has no window token,
        // because updateViewLayout needs the view attached.
        if (anchorView.getGlobalVisibleRect(rect) && host.zzF().getWindowToken() != null) {
            // Mode 1 or 2 aligns to the anchor's bottom, any other value, null included, to its
            // top; top 300 with offset 50 gives y 250.
            boolean isBottom = "1".equals(mode) || "2".equals(mode);
            if (isBottom) {
                params.y = rect.bottom - offset;
            } else {
                params.y = rect.top - offset;
            }
            windowManager.updateViewLayout(host.zzF(), params);
        }
    }
}
