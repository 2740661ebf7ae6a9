/*
 * Singleton encoder for LoggedRecord whose static block builds a nested tagged property chain.
 * accept throws on every call, whether data is null or not.
 */
package io;

public final class ThrowingEncoder implements Acceptor {

	public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

	static {
		// Builds the tagged field chain; the result is not kept
		Class<LoggedRecord> recordClass = LoggedRecord.class;
		Class<LoggedRecord> recordClass1 = LoggedRecord.class;
		// The innermost property carries FieldTagImpl(1), and withTag then adds tags 2 and 3 on
		// the outer layers.
		EncodingHelper.finish(EncodingHelper.property(LoggedRecord.class,
				EncodingHelper.withTag(EncodingHelper.property(recordClass1,
						EncodingHelper.withTag(EncodingHelper.property(recordClass, new FieldTagImpl(1)), 2)), 3)));
	}

	@Override
	public final void accept(final Object data, final Object ctx) {
		if (data == null) {
			Callback2 context = (Callback2) ctx;
			throw null;
		}
		throw new ClassCastException();
	}
}
