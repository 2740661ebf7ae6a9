package io;

/**
 * Immutable selection range over text; prevOffset is kept alongside the range.
 */
public final class SelectionInfo {
    public final int start;
    public final int end;
    public final int prevOffset;
    public final androidx.compose.ui.text.h text;

    public SelectionInfo(int start, int end, int prevOffset, androidx.compose.ui.text.h text) {
        this.start = start;
        this.end = end;
        this.prevOffset = prevOffset;
        this.text = text;
    }

    public final SelectionAnchor asSelection(int cursor) {
        // The anchor takes the text direction at the cursor; the id is always 1.
        return new SelectionAnchor(TextDirections.directionAt(this.text, cursor), cursor, 1L);
    }

    @Override
    public final String toString() {
        // Prints each endpoint with its direction, e.g. "SelectionInfo(id=1, range=(2-..,5-..),
        // prevOffset=0)".
        StringBuilder builder = new StringBuilder("SelectionInfo(id=1, range=(");
        builder.append(this.start).append('-').append(TextDirections.directionAt(this.text, this.start)).append(',');
        builder.append(this.end).append('-').append(TextDirections.directionAt(this.text, this.end)).append("), prevOffset=");
        return TextBuilders.finish(builder, this.prevOffset, ')');
    }
}
