/*
 * TimeValue that carries one long value, fixed when constructed.
 */
package io;

public final class DurationHolder
	extends TimeValue {

	public final long value;

	public DurationHolder(long j) {
		this.value = j;
	}

}
