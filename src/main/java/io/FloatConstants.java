/*
 * Defines DEFAULT_MODE as 0; class initialization reads NaN's raw bits twice, keeping neither.
 */
package io;

public abstract class FloatConstants {
    public static final int DEFAULT_MODE = 0;

    static {
        Float.floatToRawIntBits(Float.NaN);
        Float.floatToRawIntBits(Float.NaN);
    }
}
