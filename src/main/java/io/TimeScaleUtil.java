/*
 * Scales a time value down by a factor: a NaN scale or a scale of 1 or more returns the input
 * unchanged.
 */
package io;

public abstract class TimeScaleUtil
{
    public static final long scaleTime(long input, float scale)
    {
        if (Float.isNaN(scale) || scale >= (float)1)
        {
            return input;
        }
        else
        {
            // cg0.d(input) is multiplied by scale, and cg0.b combines that product with the
            // original input to give the result.
            float rawVal = cg0.d(input) * scale;
            long result = cg0.b(input, rawVal);
            return result;
        }
    }
}
