package io;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.BufferedSource;
import okio.Segment;
import okio.Timeout;

/**
 * This source lets the caller look ahead in a stream, peeking at the underlying data before
 * deciding what to consume with it.
 */
public final class PeekSource implements okio.Source {
  /**
   * Reads come from upstream's buffer without consuming it, so the same bytes stay for upstream.
   */
  public final BufferedSource upstream;
  public final Buffer buffer;

  /**
   * Segment and position in the buffer where peeking started; null and -1 until the buffer holds
   * data.
   */
  public Segment segment;
  public int pos;

  public long offset;
  public boolean closed;
    /**
     * Records the buffer head at creation to detect later upstream reads.
     */
    public PeekSource(BufferedSource upstream) {
        this.upstream = upstream;
        this.buffer = upstream.buffer();
        this.segment = buffer.head;
        this.pos = segment != null ? segment.pos : -1;
    }

  @Override
  public long read(Buffer sink, long byteCount) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(sink,"sink");
    if(byteCount < 0) {
        String s = "byteCount < 0: " + byteCount;
        throw new IllegalArgumentException(s.toString());
    }
    if(closed) throw new IllegalStateException("closed");

    // If upstream consumed data, the head segment or position no longer matches and the peek
    // becomes invalid.
    if (segment != null && (segment !=buffer.head || pos !=buffer.head.pos)) {
      throw new IllegalStateException("Peek source is invalid because upstream source was used");
    }
    // A zero-byte read returns before any request to upstream.
    if(byteCount ==0) return 0L;

    long expectedEnd =offset + 1L;
    // Asks upstream to buffer at least one byte past the peek offset; if it cannot, the source is
    // exhausted.
    if (!upstream.request(expectedEnd)) return -1L;

    if (segment == null & buffer.head != null) {
      // Start peeking at the beginning of the buffer.
      segment =buffer.head;
      pos =segment.pos;
    }
    // Copies at most what is buffered beyond the offset, e.g. size 10, offset 4 and byteCount 100
    // give 6.
    long toCopy = Math.min(byteCount,buffer.size() - offset);
    buffer.copyTo(sink,offset,toCopy);
    offset += toCopy;
    return toCopy;
  }

  /**
   * Closing only marks this source; upstream stays open.
   */
  @Override public void close() {
    closed = true;
  }

  @Override public Timeout timeout() {
    return upstream.timeout();
  }
}
