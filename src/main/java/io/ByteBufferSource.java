package io;

import java.nio.ByteBuffer;

/** Source backed by a ByteBuffer; its position is the buffer's position. */
public final class ByteBufferSource {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    public long position() {
        return this.buffer.position();
    }
}
