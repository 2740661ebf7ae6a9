/*
 * Base for gRPC client transports that forward start, shutdown, log id and attributes to whatever
 * transport delegate() returns. Subclasses supply delegate() and the remaining
 * ConnectionClientTransport methods. Of the forwarding methods, only shutdown can be overridden.
 */
package io;

import com.google.common.base.MoreObjects;
import io.grpc.Attributes;
import io.grpc.InternalLogId;
import io.grpc.Status;
import io.grpc.internal.ConnectionClientTransport;
import io.grpc.internal.ManagedClientTransport;

public abstract class DelegatingWorker implements ConnectionClientTransport {
    public abstract ConnectionClientTransport delegate();

    @Override
    public void shutdown(Status status) {
        delegate().shutdown(status);
    }

    @Override
    public final Runnable start(ManagedClientTransport.Listener listener) {
        return delegate().start(listener);
    }

    @Override
    public final InternalLogId getLogId() {
        return delegate().getLogId();
    }

    @Override
    public final Attributes getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public final String toString() {
        // The delegate is included so that log output identifies the wrapped transport.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("delegate", delegate());
        return helper.toString();
    }
}
