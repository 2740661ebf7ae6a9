package io;

public final class SerializerProvider {

    /**
     * Always returns the shared ProviderSerializer instance.
     */
    public final ValueSerializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
