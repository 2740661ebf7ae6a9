/*
 * Forwards every okio Source operation to a wrapped source, so subclasses can override read or
 * close and inherit the rest. timeout and toString are final and always reflect the delegate. The
 * printed form is the subclass's simple name followed by the delegate's text in parentheses.
 */
package io;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Source;
import okio.Timeout;

public abstract class DelegatingSource implements Source {
    public final Source delegate;

    public DelegatingSource(Source delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // Returns whatever the delegate returns, including -1 at end of stream, and leaves
        // byteCount unchecked here.
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }
}
