/*
 * Writes an HTTP/1.1 body using chunked transfer coding onto the codec's buffered sink. Each write
 * becomes one chunk. close writes the final zero-length chunk, detaches the timeout and sets the
 * codec state to 3. After close, writes throw and flush does nothing.
 */
package io;

import java.io.IOException;

public final class ChunkedSink implements DataSink {
    public boolean closed;
    public final Http1Codec connection;
    public final DelegatingTimeout timeout;

    public ChunkedSink(Http1Codec connection) {
        this.connection = connection;
        // Wraps the underlying sink's timeout so that close can detach it by swapping the
        // delegate.
        this.timeout = new DelegatingTimeout(((RealBufferedSink) connection.sink).sink.getTimeout());
    }

    @Override
    public void write(SinkBuffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (byteCount != 0) {
            Http1Codec codec = this.connection;
            RealBufferedSink sink = (RealBufferedSink) codec.sink;
            if (sink.closed) {
                throw new IllegalStateException("closed");
            }
            // The chunk header is the size in hex, e.g. 26 bytes gives "1a\r\n". The data and a
            // trailing CRLF follow it.
            sink.buffer.writeHexadecimalUnsignedLong(byteCount);
            sink.emitCompleteSegments();
            RealBufferedSink sink2 = (RealBufferedSink) codec.sink;
            sink2.writeUtf8("\r\n");
            sink2.write(source, byteCount);
            sink2.writeUtf8("\r\n");
        }
    }

    @Override
    public synchronized void close() {
        if (!this.closed) {
            this.closed = true;
            ((RealBufferedSink) this.connection.sink).writeUtf8("0\r\n\r\n");
            Http1Codec codec = this.connection;
            DelegatingTimeout forwarding = this.timeout;
            codec.getClass();
            // The delegate is replaced with NONE first, and only then are the old delegate's
            // deadline and timeout cleared.
            IoTimeout oldDelegate = forwarding.delegate;
            forwarding.delegate = IoTimeout.NONE;
            oldDelegate.clearDeadline();
            oldDelegate.clearTimeout();
            this.connection.state = 3;
        }
    }

    @Override
    public IoTimeout getTimeout() {
        return this.timeout;
    }

    @Override
    public synchronized void flush() throws IOException {
        if (!this.closed) {
            ((RealBufferedSink) this.connection.sink).flush();
        }
    }
}
