/*
 * Holds a null constant; the static block builds and discards a HashSet.
 */
package io;

import java.util.HashSet;

public abstract class EmptyRegistry2 {
    public static final Object EMPTY = null;

    static {
        new HashSet<>();
    }
}
