package io;

/**
 * Factory that returns the same tracer for every stream, ignoring its arguments.
 */
public final class ConstantFactory extends StreamTracerFactory {

    public final FixedStreamTracer value;

    public ConstantFactory(FixedStreamTracer value) {
        this.value = value;
    }

    @Override
    public StreamTracer resolve(ClientStreamHolder args, Metadata2 md) {
        return value;
    }

}
