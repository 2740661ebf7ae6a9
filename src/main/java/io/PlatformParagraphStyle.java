/*
 * Immutable value holding the includeFontPadding flag. Equality and hashing depend only on that
 * flag, so the no-argument constructor produces a value equal to DEFAULT.
 */
package io;

public final class PlatformParagraphStyle {

    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle(false);
    public final boolean includeFontPadding;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
    }

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }
        return this.includeFontPadding == ((PlatformParagraphStyle) other).includeFontPadding;
    }

    @Override
    public final int hashCode() {
        // Gives 31 × Boolean.hashCode(flag): 31 × 1237 = 38347 for false and 31 × 1231 = 38161 for
        // true.
        return Integer.hashCode(0) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    @Override
    public final String toString() {
        // The emojiSupportMatch part is fixed text, since no field backs it.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=EmojiSupportMatch.Default)";
    }
}
