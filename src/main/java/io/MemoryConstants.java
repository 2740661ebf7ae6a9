/*
 * Exposes a single constant, BASE_VALUE, which its static initializer sets to zero.
 */
package io;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int BASE_VALUE;

    static {
        BASE_VALUE = 0;
        Class<Memory> memoryClass = Memory.class;
    }
}
