package io;

import java.util.concurrent.ExecutorService;

public abstract class SharedExecutor {
	public static ExecutorService executor;
	public static final Object lock = new Object();

	// Packs the raw bits of a into the high 32 bits and those of b into the low 32 bits.
	public static final long packFloats(float a, float b) {
		// The mask keeps b's sign bit from spreading into the high half. For example,
		// packFloats(1f, -0f) gives 0x3F80000080000000.
		long high = Float.floatToRawIntBits(a);
		return Float.floatToRawIntBits(b) & 0xFFFFFFFFL | high << 32;
	}
}
