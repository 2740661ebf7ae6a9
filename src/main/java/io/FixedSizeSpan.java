/*
 * BaseSpan subclass that forwards both integers to the superclass constructor.
 */
package io;

public final class FixedSizeSpan extends BaseSpan {
    public FixedSizeSpan(int i, int i2) {
        super(i, i2);
    }
}
