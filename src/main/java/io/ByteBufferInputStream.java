/*
 * Adapts a gRPC ReadableBuffer to the InputStream API by forwarding each call to the public buffer
 * field. There is no constructor, so that field must be assigned before any call. Both read
 * methods return -1 once no bytes remain.
 */
package io;

import java.io.IOException;
import java.io.InputStream;
import io.grpc.KnownLength;
import io.grpc.internal.ReadableBuffer;

public final class ByteBufferInputStream extends InputStream implements KnownLength
{
    public ReadableBuffer buffer;

    @Override
    public int available() {
        return this.buffer.readableBytes();
    }

    @Override
    public void close() throws IOException {
        this.buffer.close();
    }

    @Override
    public void mark(final int n) {
        // The read-limit argument is ignored.
        this.buffer.mark();
    }

    @Override
    public boolean markSupported() {
        return this.buffer.markSupported();
    }

    @Override
    public int read() {
        final ReadableBuffer buffer = this.buffer;
        if (buffer.readableBytes() == 0) {
            return -1;
        }
        return buffer.readUnsignedByte();
    }

    @Override
    public void reset() {
        this.buffer.reset();
    }

    @Override
    public long skip(final long n) {
        final ReadableBuffer buffer = this.buffer;
        // Caps the skip at the readable byte count, so skipping 100 with 30 left skips 30 and
        // returns 30. The cast cannot overflow because the result never exceeds readableBytes.
        final int min = (int)Math.min(buffer.readableBytes(), n);
        buffer.skipBytes(min);
        return min;
    }

    @Override
    public int read(final byte[] array, final int n, final int n2) {
        final ReadableBuffer buffer = this.buffer;
        if (buffer.readableBytes() == 0) {
            return -1;
        }
        // Reads at most the requested length. Asking for 50 with 20 readable copies 20 bytes
        // starting at index n and returns 20.
        final int min = Math.min(buffer.readableBytes(), n2);
        buffer.readBytes(array, n, min);
        return min;
    }
}
