/*
 * Stream wrapper that counts the bytes read and throws IOException if the stream ends before
 * expectedLength bytes arrive. Every read passes its result through countBytes. available never
 * reports fewer bytes than are still expected.
 */
package io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public LengthLimitedInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    /** Adds to the count, or fails at end of stream if fewer bytes than expected were read. */
    public final void countBytes(int i) throws IOException {
        // A negative value means end of stream. With 100 expected and 60 read this throws; with
        // 100 read it returns quietly.
        if (i >= 0) {
            this.bytesRead += i;
        } else if (this.expectedLength - ((long) this.bytesRead) > 0) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        // Returns the larger of the bytes still expected and what the inner stream reports. For
        // example, expected 100, read 40 and inner 10 gives 60.
        return (int) Math.max(this.expectedLength - ((long) this.bytesRead), (long) this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int read;
        read = super.read();
        // The single-byte result becomes a count of 1, or -1 at end of stream, so that countBytes
        // can check for truncation.
        countBytes(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        // Goes through the three-argument read so the count is updated exactly once.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public final synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read;
        read = super.read(buffer, offset, length);
        countBytes(read);
        return read;
    }
}
