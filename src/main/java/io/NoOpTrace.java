/*
 * Trace span that ignores every call: begin, close, record and update are empty, and INSTANCE is
 * one shared span.
 */
package io;

public final class NoOpTrace extends TraceSpan
{
	public static final NoOpTrace INSTANCE = new NoOpTrace("unusedTag");

	public NoOpTrace(String name) {
		super(name);
	}
	@Override
	public final void begin() {}
	@Override
	public final void close() {}
	@Override
	public final void record(final long value) {}
	@Override
	public final void update(final long value) {}
}
