package io;

public abstract class LongHalfSwapper {

    // Replaces each 32-bit integer half with the raw bits of that integer converted to float.
    public static final long swapHalves(long packed) {
        // The arithmetic shift keeps the high half signed, so -1 becomes -1.0f.
        int highBits = Float.floatToRawIntBits((float) (packed >> 32));
        return Float.floatToRawIntBits((int) packed) & 4294967295L | (((long) highBits) << 32);
    }
}
