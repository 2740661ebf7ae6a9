package io;

import java.io.Closeable;
import okio.Buffer;
import okio.Timeout;

/**
 * Supports reading data from a stream.
 */
public interface StreamSource extends Closeable {
  /**
   * Removes up to `byteCount` bytes from this source and appends them to `sink`.
   * Returns the number of bytes read, or -1 if this source is exhausted.
   */
  long read(Buffer sink, long byteCount);

  /** Returns the timeout for I/O calls made on this source. */
  Timeout timeout();
}
