/*
 * gRPC tracer factory that hands the same ClientStreamTracer instance to every stream. It ignores
 * the stream info and metadata, so all streams share that tracer's state.
 */
package io;

import io.grpc.ClientStreamTracer;
import io.grpc.Metadata;

public final class ConstantFactory extends ClientStreamTracer.Factory {

    public final ClientStreamTracer value;

    public ConstantFactory(ClientStreamTracer value) {
        this.value = value;
    }

    @Override
    public ClientStreamTracer newClientStreamTracer(ClientStreamTracer.StreamInfo args, Metadata md) {
        return value;
    }

}
