/*
 * Node in a chain of QR encoding choices. Each node covers length characters from start in one
 * mode. bitLength stores the bits for this node plus all previous nodes.
 */
package io;

import com.google.zxing.qrcode.decoder.Mode;

/**
 * Represents a segment of a QR code.
 */
public final class SegmentNode {

    public final Mode mode;

    public final int start;

    /**
     * Holds the encoder index. BYTE nodes and the first node take it from currentChar; all other
     * nodes inherit it from prev.
     */
    public final int characterCount;

    public final int length;

    public final SegmentNode previous;

    public final int bitLength;


    public SegmentNode(com.google.zxing.qrcode.encoder.c state,
                Mode mode,
                int start,
                int currentChar,
                int fromChar,
                SegmentNode prev,
                QrVersion version) {
        this.mode = mode;
        this.start = start;
        this.characterCount = (mode == Mode.BYTE || prev == null) ? currentChar : prev.characterCount;
        this.length = fromChar;
        this.previous = prev;
        int bits = prev != null ? prev.bitLength : 0;
        boolean needCount = (mode == Mode.BYTE && prev == null && this.characterCount != 0)
                || (prev != null && this.characterCount != prev.characterCount);
        // A header of 4 mode bits plus the version's character count bits is added at the chain
        // start, on a mode change, or when the encoder index changes.
        if (prev == null || mode != prev.mode || needCount) {
            bits += 4 + mode.getCharacterCountBits(version);
        }
        switch (mode) {
            case NUMERIC:
                // Numeric groups cost 4, 7 or 10 bits for 1, 2 or 3 digits. Alphanumeric pairs
                // cost 11 bits and single characters cost 6.
                bits += (fromChar != 1) ? ((fromChar == 2) ? 7 : 10) : 4;
                break;
            case ALPHANUMERIC:
                bits += (fromChar != 1) ? 11 : 6;
                break;
            case BYTE:
                bits += 8 * ((String) state.c).substring(start, start + fromChar)
                        .getBytes(((EciEncoderSet) state.d).encoders[currentChar].charset()).length;
                // A BYTE node that changes encoder adds 12 more bits.
                if (needCount) {
                    bits += 12;
                }
                break;
            case KANJI:
                bits += 13;
                break;
            default:
                break;
        }
        this.bitLength = bits;
    }

}
