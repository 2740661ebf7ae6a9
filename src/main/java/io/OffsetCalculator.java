/*
 * Computes an adjusted scroll offset from a snapped offset and a new offset within a page;
 * reverseScroll mirrors the comparisons.
 */
package io;

public abstract class OffsetCalculator {
    /**
     * Example: a new offset of 120 on a page of 100 returns -20 going forward and 0 in reverse.
     */
    public static final int computeOffset(int snappedOffset, int newOffset, int pageSize, boolean reverseScroll) {
        if (newOffset >= pageSize) {
            return reverseScroll ? 0 : pageSize - newOffset;
        }
        return (!reverseScroll ? newOffset <= snappedOffset : pageSize - newOffset > snappedOffset) ? !reverseScroll ? snappedOffset - newOffset : snappedOffset : (reverseScroll ? newOffset > snappedOffset : pageSize - newOffset <= snappedOffset) ? !reverseScroll ? 0 : pageSize - newOffset : reverseScroll ? snappedOffset - newOffset : snappedOffset;
    }
}
