package io;

public abstract class DelegatingWorker implements ConnectionTransport {
    public abstract ConnectionTransport delegate();

    @Override
    public void shutdown(TransportStatus status) {
        delegate().shutdown(status);
    }

    @Override
    public final Runnable start(TransportListener listener) {
        return delegate().start(listener);
    }

    @Override
    public final LogId getLogId() {
        return delegate().getLogId();
    }

    @Override
    public final TransportAttributes getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public final String toString() {
        com.google.zxing.qrcode.encoder.c helper = ToStringSupport.helperFor(this);
        helper.c(delegate(), "delegate");
        return helper.toString();
    }
}
