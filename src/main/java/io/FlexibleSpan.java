package io;

/**
 * A BaseSpan chosen when deep learning is on; both values go to the parent unchanged.
 */
public final class FlexibleSpan extends BaseSpan {
    public FlexibleSpan(int i, int i2) {
        super(i, i2);
    }
}
