/*
 * Value wrapper and static helpers for a text range packed into one long: the high 32 bits hold
 * the start and the low 32 bits the end, and the helpers unpack them from the raw long.
 */
package io;

public final class TextRange {
    public static final int ZERO_INT;
    public static final long ZERO;
    public final long packedValue;

    static {
        ZERO_INT = 0;
        // ZERO packs start 0 and end 0, a collapsed range.
        ZERO = androidx.compose.ui.text.TextRangeKt.TextRange(0, 0);
    }

    public TextRange(final long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(final long n, final long n2) {
        return n == n2;
    }

    public static final boolean isCollapsed(final long n) {
        return (int) (n >> 32) == (int) (n & 0xFFFFFFFFL);
    }

    /**
     * Example: start 7 and end 3 give max 7, min 3 and length 4, with isReversed true and
     * isCollapsed false.
     */
    public static final int length(final long n) {
        return max(n) - min(n);
    }

    public static final int max(final long n) {
        return Math.max((int) (n >> 32), (int) (n & 0xFFFFFFFFL));
    }

    public static final int min(final long n) {
        return Math.min((int) (n >> 32), (int) (n & 0xFFFFFFFFL));
    }

    public static final boolean isReversed(final long n) {
        return (int) (n >> 32) > (int) (n & 0xFFFFFFFFL);
    }

    public static String format(final long n) {
        return new StringBuilder("TextRange(").append((int) (n >> 32)).append(", ").append((int) (n & 0xFFFFFFFFL)).append(')').toString();
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality holds only against another TextRange with the identical packed long; a bare
        // Long never matches.
        if (o instanceof TextRange) {
            long other = ((TextRange) o).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
