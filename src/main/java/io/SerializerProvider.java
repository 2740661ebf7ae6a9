package io;

/**
 * Always hands out the same shared PayloadSerializer instance.
 */
public final class SerializerProvider {

    public final DataSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
