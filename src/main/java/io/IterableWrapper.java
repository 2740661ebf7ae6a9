/*
 * Sequence over an Iterable when t is 0, a stored Iterator when t is 1, or a String's characters
 * for any other t.
 */
package io;

import java.util.Iterator;

public final class IterableWrapper implements kotlin.sequences.Sequence
{
	public final int t;
	public final Object iterable;

	public IterableWrapper(final int t, final Object iterable) {
		this.t = t;
		this.iterable = iterable;
	}

	@Override
	public final Iterator iterator() {
		return switch (t) {
			case 0 -> ((Iterable<?>) iterable).iterator();
			// Each call returns this same iterator, so this form of the sequence can be walked
			// only once.
			case 1 -> (Iterator<?>) iterable;
			default -> kotlin.text.StringsKt.iterator((String) iterable);
		};
	}
}
