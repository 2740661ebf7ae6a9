/*
 * Turns pointer gestures into handle updates on a text selection object of type h. onDown and
 * onDragStart act only when k() is true, the text of m() is non-empty, and both d and its d() are
 * non-null; otherwise they return false. onDown also calls b on l when l is present, stores the
 * position in o, resets t to -1, calls h(true), then updates the handle state. onDragStart only
 * updates the handle state at its own position. onStop does nothing.
 */
package io;

import androidx.compose.foundation.text.HandleState;

public final class SelectionDragHandler implements SelectionGestureObserver {
    public final androidx.compose.foundation.text.selection.h selectionManager;

    public SelectionDragHandler(androidx.compose.foundation.text.selection.h selectionManager) {
        this.selectionManager = selectionManager;
    }

    @Override
    public final boolean onDown(long j, AdjustmentStrategy adjustment) {
        androidx.compose.foundation.text.selection.h selectionManager = this.selectionManager;
        if (selectionManager.k() && selectionManager.m().content.text.length() != 0) {
            androidx.compose.foundation.text.n textState = selectionManager.d;
            if (!(textState == null || textState.d() == null)) {
                androidx.compose.ui.focus.e focus = selectionManager.l;
                if (focus != null) {
                    androidx.compose.ui.focus.e.b(focus);
                }
                // The stored o is read back on the next line and passed as the position, so onDown
                // and the handle update use the same point.
                selectionManager.o = j;
                selectionManager.t = -1;
                selectionManager.h(true);
                // true marks this as the down event; onDragStart passes false in the same
                // argument.
                updateHandleState(selectionManager.m(), selectionManager.o, true, adjustment);
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onDragStart(long j, AdjustmentStrategy adjustment) {
        androidx.compose.foundation.text.selection.h selectionManager = this.selectionManager;
        if (selectionManager.k() && selectionManager.m().content.text.length() != 0) {
            androidx.compose.foundation.text.n textState = selectionManager.d;
            if (!(textState == null || textState.d() == null)) {
                updateHandleState(selectionManager.m(), j, false, adjustment);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onStop() {
    }

    public final void updateHandleState(EditorValue value, long j, boolean z, AdjustmentStrategy adjustment) {
        HandleState handleState;
        // The third argument to h.c is the down or drag flag from the caller. A collapsed
        // resulting range, where start equals end, means a plain cursor, and anything else means a
        // selection.
        if (RangeChecks.isCollapsed(androidx.compose.foundation.text.selection.h.c(this.selectionManager, value, j, z, false, adjustment, false))) {
            handleState = HandleState.Cursor;
        } else {
            handleState = HandleState.Selection;
        }
        this.selectionManager.q(handleState);
    }
}
