package io;

import java.io.IOException;

/**
 * Passes every call to the wrapped source. Subclasses override read or close to add behaviour.
 */
public abstract class DelegatingSource implements StreamSource {
    public final StreamSource delegate;

    public DelegatingSource(StreamSource delegate) {
        NullChecks.checkParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final SourceTimeout getUseDebugMetadata() {
        return this.delegate.getUseDebugMetadata();
    }

    /**
     * Checks only the sink; byteCount is passed through unchecked.
     */
    @Override
    public long read(DataBuffer sink, long byteCount) {
        NullChecks.checkParameter(sink, "sink");
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }
}
