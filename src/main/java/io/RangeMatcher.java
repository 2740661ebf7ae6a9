/*
 * Records the span covering a fixed position: a span containing it sets matchStart and matchEnd
 * and returns false, a span ending at or before it returns true, and a later span returns false.
 */
package io;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

public final class RangeMatcher implements MatchCallback {
    public int matchEnd = -1;
    public int matchStart = -1;
    public final int positionMatche;

    public RangeMatcher(int i) {
        this.positionMatche = i;
    }

    @Override // io.MatchCallback
    public final RangeMatcher self() {
        return this;
    }

    @Override // io.MatchCallback
    public final boolean matchRange(CharSequence s, int start, int end, TypefaceEmojiRasterizer matches) {
        int i = this.positionMatche;
        // The end is exclusive: position 5 matches the span 3 to 6 but not 3 to 5, which returns
        // true.
        if (start <= i && i < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        }
        if (end <= i) {
            return true;
        }
        return false;
    }
}
