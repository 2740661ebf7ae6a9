/*
 * Hex helpers: one writes selected bytes of a long as lowercase hex digits, the other checks for a
 * hyphen at a given index.
 */
package io;

import kotlin.text.HexExtensionsKt;

public abstract class NumberCodec {
    public static final float[] ANGLE_TABLE = new float[91];

    
    /**
     * Writes bytes i2 up to but excluding i3, counted from the most significant, two chars each,
     * starting at bytes[i]; each table entry packs both digits. For 0x1A2B..., with i2 0 and i3 2,
     * it writes "1a2b"; when i2 >= i3 it writes nothing.
     */
    public static final void encodeLong(long value, byte[] bytes, int i, int i2, int i3) {
        int i4 = 7 - i2;
        int i5 = 8 - i3;
        if (i5 <= i4) {
            while (true) {
                int i6 = HexExtensionsKt.getBYTE_TO_LOWER_CASE_HEX_DIGITS()[(int) ((value >> (i4 << 3)) & 255)];
                int i7 = i + 1;
                bytes[i] = (byte) (i6 >> 8);
                bytes[i7] = (byte) i6;
                i = i7 + 1;
                if (i4 == i5) {
                    return;
                }
                i4--;
            }
        }
    }

    public static final void expectHyphen(int i, String str) {
        if (str.charAt(i) != '-') {
            StringBuilder sb = new StringBuilder("Expected '-' (hyphen) at index ").append(i).append(", but was '");
            sb.append(str.charAt(i));
            sb.append('\'');
            throw new IllegalArgumentException(sb.toString().toString());
        }
    }
}
