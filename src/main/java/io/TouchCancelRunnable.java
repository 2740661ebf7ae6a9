/*
 * Runs one of two touch actions for a LongPressHandler, picked by mode. Mode 0 stops the view's
 * parent from intercepting touches. Any other mode resets the handler and, when the view is
 * enabled, not long-clickable and forwarding should start, blocks parent interception. It then
 * ends the view's own touch sequence with a synthetic event and marks the handler as forwarding.
 */
package io;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class TouchCancelRunnable
        implements Runnable {
    public final int mode;
    public final LongPressHandler owner;

    public TouchCancelRunnable(LongPressHandler handler, int mode) {
        this.mode = mode;
        this.owner = handler;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ViewParent parent = this.owner.view.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                return;
            }
            default: {
                LongPressHandler handler = this.owner;
                handler.reset();
                View view = handler.view;
                if (view.isEnabled() && !view.isLongClickable() && handler.shouldStartForwarding()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    long uptimeMillis;
                    // Action 3 is ACTION_CANCEL: ends the view's own touch handling.
                    MotionEvent event = MotionEvent.obtain(uptimeMillis = SystemClock.uptimeMillis(), uptimeMillis, 3, 0.0F, 0.0F, 0);
                    view.onTouchEvent(event);
                    event.recycle();
                    // Set only after the cancel event is delivered, so forwarding turns true only
                    // when the view's own handling has been ended.
                    handler.forwarding = true;
                }
                return;
            }
        }
    }
}
