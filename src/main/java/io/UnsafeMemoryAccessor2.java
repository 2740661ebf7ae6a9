/*
 * Subclass of um6 that reads and writes primitives at raw offsets through its field a and the o59
 * helpers. Doubles and floats are stored as their raw long or int bit patterns. Booleans are
 * stored as the bytes 1 and 0. Byte and boolean access picks between two o59 paths depending on
 * o59.g. Reads take the offset before the target, while writes take the target first.
 */
package io;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends um6
{
    @Override
    public final double b(long offset, Object target)
    {
        // Reads the 64-bit pattern at the offset and reinterprets it as a double, the reverse of
        // the write in i.
        long bits = a.getLong(target, offset);
        return Double.longBitsToDouble(bits);
    }

    @Override
    public final float d(long offset, Object target)
    {
        int bits = a.getInt(target, offset);
        return Float.intBitsToFloat(bits);
    }

    @Override
    public final void f(Object target, long offset, boolean value)
    {
        // true is stored as 1 and false as 0, so a boolean written here occupies one byte.
        byte byteValue = value ? (byte) 1 : (byte) 0;

        // o59.g selects o59.b or o59.c for the byte store, the same switch that h and n use.
        if (o59.g)
        {
            o59.b(target, offset, byteValue);
            return;
        }

        o59.c(target, offset, byteValue);
    }

    @Override
    public final void h(Object target, long offset, byte value)
    {
        if (o59.g)
        {
            o59.b(target, offset, value);
        }
        else {
            o59.c(target, offset, value);
        }
    }

    @Override
    public final void i(Object target, long offset, double value)
    {
        // doubleToLongBits folds every NaN into one canonical pattern, so NaN payloads are not
        // kept.
        long bits = Double.doubleToLongBits(value);
        a.putLong(target, offset, bits);
    }

    @Override
    public final void l(Object target, long offset, float value)
    {
        // floatToIntBits folds every NaN into one canonical pattern, so NaN payloads are not kept.
        int bits = Float.floatToIntBits(value);
        a.putInt(target, offset, bits);
    }

    @Override
    public final boolean n(long offset, Object target)
    {
        boolean result;

        // Reading a boolean follows the same o59.g switch as writing, using o59.l or o59.m.
        if (o59.g)
        {
            result = o59.l(offset, target);
        }
        else
        {
            result = o59.m(offset, target);
        }

        return result;
    }

    public UnsafeMemoryAccessor2(Unsafe unsafe)
    {
        super(unsafe);
    }
}
