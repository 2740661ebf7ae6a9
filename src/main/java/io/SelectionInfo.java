/*
 * Holds a selection's start and end offsets, a previous offset and the TextLayoutResult those
 * offsets index into. It also turns an offset into a Compose Selection.AnchorInfo.
 */
package io;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.text.TextLayoutResult;

public final class SelectionInfo {
    public final int start;
    public final int end;
    public final int prevOffset;
    public final TextLayoutResult text;

    public SelectionInfo(int start, int end, int prevOffset, TextLayoutResult text) {
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.text = text;
    }

    /**
     * The anchor carries the bidi run direction at cursor, the cursor offset and the fixed
     * selectable id 1L.
     */
    public final Selection.AnchorInfo asSelection(int cursor) {
        return new Selection.AnchorInfo(this.text.getBidiRunDirection(cursor), cursor, 1L);
    }

    @Override
    public final String toString() {
        // Each endpoint prints as offset-direction. For example, start 2 and end 5 give
        // range=(2-x,5-y), where x and y are the run directions at those offsets.
        StringBuilder builder = new StringBuilder("SelectionInfo(id=1, range=(");
        builder.append(this.start).append('-').append(this.text.getBidiRunDirection(this.start)).append(',');
        builder.append(this.end).append('-').append(this.text.getBidiRunDirection(this.end)).append("), prevOffset=");
        return builder.append(this.prevOffset).append(')').toString();
    }
}
