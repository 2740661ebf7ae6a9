/*
 * Holds a zero flags constant; class loading also constructs SeedValue(0).
 */
package io;

public abstract class Constants {
    public static final int FLAGS_NONE;

    static {
        FLAGS_NONE = 0;
        new SeedValue(0);
    }
}
