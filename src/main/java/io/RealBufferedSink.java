/*
 * Buffers writes in memory and passes them to an underlying RawSink in whole segments. Each write
 * checks the closed flag, appends to the Buffer, then calls emitCompleteSegments, which forwards
 * only complete segments and keeps a partly filled tail in memory. flush forwards everything
 * buffered and then flushes the sink. close forwards what remains and closes the sink, after which
 * every write, flush and emit throws IllegalStateException.
 */
package io;

import java.io.IOException;
import java.nio.ByteBuffer;

import okio.ByteString;

public final class RealBufferedSink implements ByteSink {

    public final RawSink sink;
    public final Buffer buffer;
    /**
     * Set by close even when close fails, so a second close returns at once.
     */
    public boolean closed;

    public RealBufferedSink( RawSink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public final ByteSink writeBytes( byte[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeRange(source, 0, source.length);
        emitCompleteSegments();
        return this;
    }

    @Override // io.ByteSink
    public final ByteSink writeByteString( ByteString byteString) {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeByteStringTo(byteString);
        emitCompleteSegments();
        return this;
    }

    public final ByteSink writeByte(int i) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeByteValue(i);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final ByteSink write(int byteCount, byte[] source) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Copies source[0, byteCount); in this overload the count comes before the array.
        this.buffer.writeRange(source, 0, byteCount);
        emitCompleteSegments();
        return this;
    }

    public final ByteSink writeInt(int i) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeIntValue(i);
        emitCompleteSegments();
        return this;
    }

    public final ByteSink writeShort(int i) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        // Big-endian and written inline, after asking for room for 2 bytes: i = 0x1234 is stored
        // as 0x12 then 0x34. Bits above 16 are dropped, so 0x12345 gives 0x23 then 0x45.
        Segment segmentWritableSegment = buffer.writableSegment(2);
        int i2 = segmentWritableSegment.limit;
        int i3 = i2 + 1;
        byte[] data = segmentWritableSegment.data;
        data[i2] = (byte) ((i >>> 8) & 255);
        data[i3] = (byte) (i & 255);
        // limit and size must both grow by 2 so that the segment and the buffer agree on the byte
        // count.
        segmentWritableSegment.limit = i3 + 1;
        buffer.size += 2;
        emitCompleteSegments();
        return this;
    }

    @Override // io.ByteSink
    public final ByteSink writeUtf8( String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeUtf8Value(string);
        emitCompleteSegments();
        return this;
    }

    @Override
    public final ByteSink writeDecimalLong(long j) {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeDecimalLongValue(j);
        emitCompleteSegments();
        return this;
    }

    public final ByteSink emitCompleteSegments() {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        // With a full segment followed by a partial one, only the full segment's bytes are counted
        // and sent; a count of zero sends nothing.
        long jCompleteSegmentByteCount = buffer.completeSegmentByteCount();
        if (jCompleteSegmentByteCount > 0) {
            this.sink.writeFrom(buffer, jCompleteSegmentByteCount);
        }
        return this;
    }

    @Override
    public final void close() {
        Throwable th;
        RawSink sink = this.sink;
        if (this.closed) {
            return;
        }
        try {
            Buffer buffer = this.buffer;
            long j = buffer.size;
            th = null;
            // Remaining bytes are pushed before the sink closes; if this write fails, the sink is
            // still closed below.
            if (j > 0) {
                sink.writeFrom(buffer, j);
            }
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            sink.close();
        } catch (Throwable th3) {
            // Only the first failure is kept, so a failure from sink.close after a failed write is
            // dropped.
            if (th == null) {
                th = th3;
            }
        }
        this.closed = true;
        if (th != null) {
            // Rethrown unchanged even when it is a checked exception, since close declares none.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Buffer buffer() {
        return this.buffer;
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    @Override
    public final Timeout timeout() {
        // Timeouts come straight from the wrapped sink; this class keeps none of its own.
        return this.sink.timeout();
    }

    @Override
    public final void writeFrom( Buffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeFrom(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public final int write(ByteBuffer source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        // Returns the byte count the buffer reports for the ByteBuffer, whatever
        // emitCompleteSegments then forwards.
        int iWrite = this.buffer.write(source);
        emitCompleteSegments();
        return iWrite;
    }

    @Override
    public final void flush() throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        Buffer buffer = this.buffer;
        long j = buffer.size;
        RawSink sink = this.sink;
        // Unlike emitCompleteSegments, this forwards the partial tail segment as well, then
        // flushes the sink.
        if (j > 0) {
            sink.writeFrom(buffer, j);
        }
        sink.flush();
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
