package io;

/**
 * Range checks of a validated text OffsetMapping: a mapped offset must lie within [0, length] of
 * the text it maps into, else the mapping is broken and an IllegalStateException names it.
 */
public final class OffsetChecks {
    private OffsetChecks() {
    }

    /** Checks an original-to-transformed result against the transformed text's length. */
    public static void checkForward(int transformedOffset, int transformedLength, int offset) {
        if (transformedOffset < 0 || transformedOffset > transformedLength) {
            throw new IllegalStateException("OffsetMapping.originalToTransformed returned invalid mapping: " + offset
                    + " -> " + transformedOffset + " is not in range of transformed text [0, " + transformedLength + "]");
        }
    }

    /** Checks a transformed-to-original result against the original text's length. */
    public static void checkBackward(int originalOffset, int originalLength, int offset) {
        if (originalOffset < 0 || originalOffset > originalLength) {
            throw new IllegalStateException("OffsetMapping.transformedToOriginal returned invalid mapping: " + offset
                    + " -> " + originalOffset + " is not in range of original text [0, " + originalLength + "]");
        }
    }
}
