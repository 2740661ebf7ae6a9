/*
 * A sink with two behaviours, chosen by the constructor. Mode 1 writes buffer segments straight
 * into an OutputStream, consulting the timeout between segments. Mode 0 wraps another SinkWrapper
 * and runs each write, flush and close between a WatchdogTimeout's enter and exit. In mode 0, an
 * exit that returns true turns the result into a timeout exception, so a delegate call that
 * overran its deadline fails even if it completed. Exceptions leave through rethrow unchanged.
 */
package io;

import java.io.IOException;
import java.io.OutputStream;

public final class SinkWrapper implements DataSink {
    /**
     * 0 for the watchdog-wrapping form and 1 for the OutputStream form, fixed by whichever
     * constructor is used.
     */
    public final int mode;
    public final WatchdogTimeout timeout;
    /**
     * An OutputStream in mode 1 and a SinkWrapper in mode 0; each method casts it according to the
     * mode.
     */
    public final Object delegate;

    public SinkWrapper(OutputStream delegate, WatchdogTimeout timeout) {
        this.mode = 1;
        this.delegate = delegate;
        this.timeout = timeout;
    }

    @Override
    public final void write(SegmentedBuffer source, long byteCount) {
        try {
            switch (this.mode) {
                case 0:
                    Intrinsics.checkNotNullParameter(source, "source");
                    RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (true) {
                        long toCopy = 0;
                        if (byteCount > 0) {
                            BufferSegment segment = source.head;
                            Intrinsics.checkNotNull(segment);
                            while (true) {
                                // Gathers whole segments until at least 65536 bytes are queued or
                                // byteCount is covered, then hands that many bytes to the delegate
                                // in one timed call. With 8192-byte segments and a byteCount of
                                // 100000, the first call sends 65536 bytes and the second sends
                                // the remaining 34464.
                                if (toCopy < 65536) {
                                    toCopy += (long) (segment.limit - segment.pos);
                                    if (toCopy < byteCount) {
                                        segment = segment.next;
                                        Intrinsics.checkNotNull(segment);
                                        continue;
                                    } else {
                                        toCopy = byteCount;
                                    }
                                }
                                SinkWrapper sink = (SinkWrapper) this.delegate;
                                WatchdogTimeout watchdog = this.timeout;
                                watchdog.enter();
                                try {
                                    try {
                                        // Keeps the IOException handler below compilable.
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        sink.write(source, toCopy);
                                    } catch (IOException e) {
                                        // An IOException is passed to newTimeoutException when
                                        // exit reports an overrun; otherwise it propagates
                                        // unchanged.
                                        throw watchdog.exit() ? watchdog.newTimeoutException(e) : e;
                                    }
                                } catch (Throwable e) {
                                    // exit also runs when anything else is thrown, so a failure
                                    // still leaves through exit.
                                    watchdog.exit();
                                    throw e;
                                }
                                // Even a successful write fails when exit reports that the
                                // deadline passed while it ran.
                                if (watchdog.exit()) {
                                    throw watchdog.newTimeoutException((IOException) null);
                                }
                                byteCount -= toCopy;
                                break;
                            }
                        } else {
                            return;
                        }
                    }
                default:
                    Intrinsics.checkNotNullParameter(source, "source");
                    RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0) {
                        // The deadline is consulted before each segment and never during a single
                        // OutputStream.write call.
                        this.timeout.throwIfReached();
                        BufferSegment segment = source.head;
                        Intrinsics.checkNotNull(segment);
                        // Writes at most what remains in the head segment; a byteCount of 10 with
                        // 4 readable bytes writes 4 and leaves 6 for the next segment.
                        int count = (int) Math.min(byteCount, segment.limit - segment.pos);
                        int pos = segment.pos;
                        ((OutputStream) this.delegate).write(segment.data, pos, count);
                        int newPos = segment.pos + count;
                        segment.pos = newPos;
                        long copied = count;
                        byteCount -= copied;
                        // source.size is reduced together with segment.pos, so the buffer's total
                        // stays in step with what is left to read.
                        source.size -= copied;
                        if (newPos == segment.limit) {
                            // An emptied segment is unlinked from the head and passed to
                            // SegmentRecycler before the next iteration reads source.head.
                            source.head = segment.pop();
                            SegmentRecycler.recycle(segment);
                        }
                    }
                    break;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void close() {
        try {
            int i = this.mode;
            final Object delegate;
            switch (i) {
                case 0:
                    delegate = this.delegate;
                    WatchdogTimeout timeout = this.timeout;
                    timeout.enter();
                    try {
                        try {
                            // Keeps the IOException handler below compilable.
                            if (false) {
                                throw (IOException) null;
                            }
                            ((SinkWrapper) delegate).close();
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException((IOException) null);
                    }
                    return;
                default:
                    delegate = this.delegate;
                    ((OutputStream) delegate).close();
                    break;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final Deadline timeout() {
        // Both modes return the same watchdog stored at construction.
        switch (this.mode) {
            case 0:
                return this.timeout;
            default:
                return this.timeout;
        }
    }

    @Override
    public final void flush() {
        try {
            int i = this.mode;
            final Object delegate;
            switch (i) {
                case 0:
                    delegate = this.delegate;
                    WatchdogTimeout timeout = this.timeout;
                    timeout.enter();
                    try {
                        try {
                            // Keeps the IOException handler below compilable.
                            if (false) {
                                throw (IOException) null;
                            }
                            ((SinkWrapper) delegate).flush();
                        } catch (IOException e) {
                            throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                        }
                    } catch (Throwable e) {
                        timeout.exit();
                        throw e;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException((IOException) null);
                    }
                    return;
                default:
                    delegate = this.delegate;
                    ((OutputStream) delegate).flush();
                    break;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                return "AsyncTimeout.sink(" + ((Object) this.delegate) + ")";
            default:
                return "sink(" + ((Object) this.delegate) + ")";
        }
    }

    public SinkWrapper(WatchdogTimeout timeout, SinkWrapper socket) {
        this.mode = 0;
        this.timeout = timeout;
        this.delegate = socket;
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked or not, propagates unchanged
     * from methods that declare no checked exceptions. The return type only lets callers write
     * "throw rethrow(th)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
