/*
 * Immutable pair of long bounds; nothing checks their order.
 */
package io;

public final class LongRange {
    public final long start;
    public final long end;

    public LongRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
