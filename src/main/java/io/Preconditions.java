/*
 * Argument checks. requireNonNull throws NullPointerException with the given message on null.
 * requirePositive throws IllegalArgumentException for zero or negative values, and the message
 * names the value.
 */
package io;

public abstract class Preconditions {
    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    public static void requirePositive(int i, String str) {
        if (i <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i);
        }
    }
}
