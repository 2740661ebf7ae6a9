package io;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class RstStreamTask extends NamedTask {
    public final ErrorCode errorCode;
    public final MultiplexedConnection connection;
    public final int streamId;

    public RstStreamTask(String str, MultiplexedConnection connection, int i, ErrorCode errorCode) {
        super(str, true);
        this.connection = connection;
        this.streamId = i;
        this.errorCode = errorCode;
    }

    /**
     * Always returns -1 so the task is not rescheduled.
     */
    @Override // io.NamedTask
    public final long execute() {
        try {
            MultiplexedConnection connection = this.connection;
            int i = this.streamId;
            ErrorCode errorCode = this.errorCode;
            connection.writer.writeRstStream(i, errorCode);
            return -1L;
        } catch (IOException e) {
            MultiplexedConnection connection2 = this.connection;
            connection2.failConnection(e);
            return -1L;
        }
    }
}
