/*
 * Float spacing constants of 0, 1, 6 and 8 units, each written as a multiple of 1.0f.
 */
package io;

public abstract class Spacing {
    public static final float zeroDp = 0 * 1.0f;
    public static final float oneDp = 1 * 1.0f;
    public static final float sixDp = 6 * 1.0f;
    public static final float eightDp = 8 * 1.0f;
}
