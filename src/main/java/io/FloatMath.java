/*
 * Rounds a float up to an int, e.g. 2.1f gives 3 and -2.5f gives -2.
 */
package io;

public abstract class FloatMath {
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }
}
