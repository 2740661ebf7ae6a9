/*
 * Abstract subclass of dy3 that adds one shared constant, NO_FLAGS, equal to zero.
 */
package io;

public abstract class AbstractFlagsBase extends dy3 {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }
}
