/*
 * An OkHttp task that writes RST_STREAM for one stream with the given error code. Both paths
 * return -1, so the task runner does not schedule it again.
 */
package io;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class RstStreamTask extends Task {
    public final ErrorCode errorCode;
    public final Http2Connection connection;
    public final int streamId;

    public RstStreamTask(String str, Http2Connection connection, int i, ErrorCode errorCode) {
        // The second argument makes the task cancelable.
        super(str, true);
        this.connection = connection;
        this.streamId = i;
        this.errorCode = errorCode;
    }

    @Override // okhttp3.internal.concurrent.Task
    public final long runOnce() {
        try {
            Http2Connection connection = this.connection;
            int i = this.streamId;
            ErrorCode errorCode = this.errorCode;
            connection.getWriter().rstStream(i, errorCode);
            return -1L;
        } catch (IOException e) {
            Http2Connection connection2 = this.connection;
            // Http2Connection's private failConnection(e) is this close.
            connection2.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
            return -1L;
        }
    }
}
