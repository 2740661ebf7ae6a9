/*
 * Holds the bookkeeping of one stream: its id and stopwatch, a closed flag, a failure status, a
 * byte count and an insertion-ordered map of pending entries, plus a shared logger.
 */
package io;

import com.google.common.base.Stopwatch;
import io.grpc.StatusException;

import java.util.LinkedHashMap;
import java.util.logging.Logger;

public final class StreamState {
    public static final Logger LOGGER = Logger.getLogger(StreamState.class.getName());
    public boolean closed;
    public StatusException error;
    public long bytesCount;
    public LinkedHashMap pending = new LinkedHashMap();
    public final long id;
    public final Stopwatch owner;

    public StreamState(long j, Stopwatch elapsedTimer) {
        this.id = j;
        this.owner = elapsedTimer;
    }
}
