/*
 * Computes VALUE once at class load and wraps the re-encoded bytes in a StringEntry with 2; the
 * first array sets the result's length, so the second must be at least as long.
 */
package io;

import android.util.Base64;

public abstract class EncodedStringHolder {
    public static final StringEntry VALUE;

    static {
        // XOR of two encoded byte arrays, re-encoded.
        byte[] firstBytes = Base64.decode("xBkDPNxUEiMRX5vPP2wqvCR4Grb8GZQqrKNyC0Y", 3);
        byte[] secondBytes = Base64.decode("xJXZd/zR0io4+XWtcwbtnyYutpO4NX7DhE3xBg4", 3);
        byte[] combined = new byte[firstBytes.length];
        for (int i = 0; i < firstBytes.length; i++) {
            combined[i] = (byte) (firstBytes[i] ^ secondBytes[i]);
        }
        VALUE = new StringEntry(Base64.encodeToString(combined, 3), 2);
    }
}
