/*
 * Tracks two integer offsets, left and top, and also acts as an identity OffsetMapping that
 * returns every offset unchanged. Each direction calls OffsetChecks only when the offset lies
 * between 0 and the matching bound. captureOffsets fills both bounds from a view holder's item
 * view position. Mode 0 gives a readable toString of the two values.
 */
package io;

import android.view.View;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerOffsetTracker implements OffsetMapping {
    /**
     * Shared instance with both offsets 0 and mode 0.
     */
    public static final RecyclerOffsetTracker ZERO = new RecyclerOffsetTracker(0, 0, 0);
    public final int mode;
    public int left;
    public int top;

    public RecyclerOffsetTracker(int mode) {
        this.mode = mode;
    }

    public RecyclerOffsetTracker(int left, int top, int mode) {
        this.mode = mode;
        this.left = left;
        this.top = top;
    }

    @Override
    public int originalToTransformed(int i) {
        // Offsets from 0 up to top inclusive are checked against left. For example, with top 5,
        // offset 7 is returned without any check.
        if (i >= 0 && i <= this.top) {
            OffsetChecks.checkForward(i, this.left, i);
        }
        return i;
    }

    @Override
    public int transformedToOriginal(int i) {
        if (i >= 0 && i <= this.left) {
            OffsetChecks.checkBackward(i, this.top, i);
        }
        return i;
    }

    /**
     * Copies the item view's left and top; the right and bottom reads are discarded.
     */
    public void captureOffsets(RecyclerView.ViewHolder mVar) {
        View itemView = mVar.itemView;
        this.left = itemView.getLeft();
        this.top = itemView.getTop();
        itemView.getRight();
        itemView.getBottom();
    }

    @Override
    public String toString() {
        // Mode 0 prints left as position and top as length; other modes use the default Object
        // string.
        switch (this.mode) {
            case 0:
                return Iterables.appendAndClose(new StringBuilder().append(RecyclerOffsetTracker.class.getSimpleName()).append("[position = ").append(this.left)
                        .append(", length = "), this.top, "]");
            default:
                return super.toString();
        }
    }
}
