/*
 * MemoryAccessor over sun.misc.Unsafe that reads and writes values at offset n within object o.
 * Doubles and floats pass through their raw long and int bits. Byte and boolean access goes
 * through UnsafeUtil helpers, chosen by the UnsafeUtil.primaryOrder flag. Getters take the offset
 * before the object, while putters take the object first.
 */
package io;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(final Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(final long n, final Object o) {
        // Reads the 8 raw bytes as a long and reinterprets them, so a value written by putDouble
        // reads back with the same bits.
        return Double.longBitsToDouble(this.unsafe.getLong(o, n));
    }

    @Override
    public final float getFloat(final long n, final Object o) {
        return Float.intBitsToFloat(this.unsafe.getInt(o, n));
    }

    @Override
    public final void putBoolean(final Object o, final long n, final boolean b) {
        byte b2;
        // A boolean is stored as one byte: 1 for true, 0 for false.
        if (b) {
            b2 = 1;
        }
        else {
            b2 = 0;
        }
        // The same flag picks the helper in getBoolean, so writes and reads use the same helper
        // family.
        if (UnsafeUtil.primaryOrder) {
            UnsafeUtil.putBytePrimary(o, n, (byte)b2);
            return;
        }
        UnsafeUtil.putByteSecondary(o, n, (byte)b2);
    }

    @Override
    public final void putByte(final Object o, final long n, final byte b) {
        if (UnsafeUtil.primaryOrder) {
            UnsafeUtil.putBytePrimary(o, n, b);
            return;
        }
        UnsafeUtil.putByteSecondary(o, n, b);
    }

    @Override
    public final void putDouble(final Object o, final long n, final double n2) {
        this.unsafe.putLong(o, n, Double.doubleToLongBits(n2));
    }

    @Override
    public final void putFloat(final Object o, final long n, final float n2) {
        // Stores the float's raw int bits, which getFloat turns back into the same float.
        this.unsafe.putInt(o, n, Float.floatToIntBits(n2));
    }

    @Override
    public final boolean getBoolean(final long n, final Object o) {
        if (UnsafeUtil.primaryOrder) {
            return UnsafeUtil.getBooleanPrimary(n, o);
        }
        return UnsafeUtil.getBooleanSecondary(n, o);
    }
}
