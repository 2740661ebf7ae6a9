package io;

/**
 * Helpers for an offset packed in a long: the x float's bits in the high 32 bits, y's in the low.
 */
public final class OffsetValues {
    /** Masked bits of an unspecified offset (both halves NaN). */
    private static final long UNSPECIFIED = 0x7fc000007fc00000L;

    private OffsetValues() {
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /**
     * "Offset(x, y)" with one decimal, or "Offset.Unspecified".
     */
    public static String toDisplayString(long packed) {
        if ((packed & 0x7fffffff7fffffffL) == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        return "Offset(" + oneDecimal(x) + ", " + oneDecimal(y) + ")";
    }

    private static String oneDecimal(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
