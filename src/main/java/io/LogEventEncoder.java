/*
 * Singleton encoder that writes a LogEvent's key, count and inference duration stats into a
 * Callback2 context. Each value goes under its own FieldSpec, whose property map carries a
 * ProtoTag numbered 1, 2 or 3.
 */
package io;

import java.io.IOException;

public final class LogEventEncoder implements Acceptor {
	public static final LogEventEncoder INSTANCE = new LogEventEncoder();

	/**
	 * The three columns are built once at class load and shared by every encode call.
	 */
	public static final FieldSpec logEventKeyColumn =
			new FieldSpec("logEventKey", CommonUtil.unmodifiableCopy(
					EncodingHelper.propertyMap(ProtoTag.class, new ProtoTagImpl(1))));

	public static final FieldSpec eventCountColumn =
			new FieldSpec("eventCount", CommonUtil.unmodifiableCopy(
					EncodingHelper.propertyMap(ProtoTag.class, new ProtoTagImpl(2))));

	public static final FieldSpec inferenceDurationColumn =
			new FieldSpec("inferenceDurationStats", CommonUtil.unmodifiableCopy(
					EncodingHelper.propertyMap(ProtoTag.class, new ProtoTagImpl(3))));

	@Override
	public final void encode(final Object data, final Object ctx) throws IOException {
		final LogEvent event = (LogEvent) data;
		final Callback2 context = (Callback2) ctx;

		// Fields are added in tag order: 1, then 2, then 3.
		context.add(logEventKeyColumn, event.key);
		context.add(eventCountColumn, event.count);
		context.add(inferenceDurationColumn, event.durationStats);
	}
}
