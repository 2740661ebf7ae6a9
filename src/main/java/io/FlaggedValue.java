/*
 * Pairs a fixed int value with a mutable boolean flag that starts false.
 */
package io;

public final class FlaggedValue {
    public boolean flag;
    public final int value;

    public FlaggedValue(int i) {
        this.value = i;
    }
}
