package io;

/**
 * Reads a byte array bit by bit, most significant bit first (what Ac4Util reads an AC-4 sync frame
 * header with; media3's ParsableBitArray is not served): f reads bits, w reads one bit, u skips bits.
 */
public final class gk5 {
    public final byte[] data;
    private int byteOffset;
    private int bitOffset;

    public gk5(byte[] data) {
        this.data = data;
    }

    /** Reads the next numBits (at most 32) bits as an int. */
    public int f(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (w() ? 1 : 0);
        }
        return value;
    }

    /** Reads the next bit. */
    public boolean w() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        u(1);
        return bit;
    }

    /** Skips numBits bits. */
    public void u(int numBits) {
        int bits = bitOffset + numBits;
        byteOffset += bits / 8;
        bitOffset = bits % 8;
    }
}
