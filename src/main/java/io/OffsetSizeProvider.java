/*
 * Reports a span read from a shared SpanLayout, picked by type.
 */
package io;

public final class OffsetSizeProvider extends SpanSource {
    public final int type;
    public final SpanLayout layout;

    public OffsetSizeProvider(SpanLayout layout, int type) {
        super(layout);
        this.type = type;
        this.layout = layout;
    }

    @Override
    public final float getSpan() {
        int type = this.type;
        SpanLayout layout = this.layout;
        // With size 100 and startOffset 8, type 0 gives 108; type 1 adds endOffset instead, and
        // other types give size alone.
        switch (type) {
            case 0:
                return layout.size + layout.startOffset;
            case 1:
                return layout.size + layout.endOffset;
            default:
                return layout.size;
        }
    }
}
