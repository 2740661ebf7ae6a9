/*
 * Array helpers that insert or remove two adjacent slots, plus a five-bit field reader.
 */
package io;

public abstract class BitUtils
{
	/**
	 * Example: width of length 4 and add 2 give a length-6 array with tx at 2, cells at 3, and old
	 * elements 2 and 3 moved to 4 and 5.
	 */
	public static final Object[] insertPair(Object[] width, int add, Object tx, Object cells) {
		Object[] lens = new Object[width.length + 2];
		kotlin.collections.ArraysKt.copyInto(width, lens, 0, 0, add);
		kotlin.collections.ArraysKt.copyInto(width, lens, add + 2, add, width.length);
		lens[add] = tx;
		lens[add + 1] = cells;
		return lens;
	}

	public static final Object[] removePair(int neg, Object[] overflow) {
		Object[] negatives = new Object[overflow.length - 2];
		kotlin.collections.ArraysKt.copyInto(overflow, negatives, 0, 0, neg);
		kotlin.collections.ArraysKt.copyInto(overflow, negatives, neg, neg + 2, overflow.length);
		return negatives;
	}

	/**
	 * Masks with 31 to keep five bits, e.g. lengths 96 and width 5 give 96 >> 5 = 3.
	 */
	public static final int extractBits(int lengths, int width) {
		return (lengths >> width) & 31;
	}
}
