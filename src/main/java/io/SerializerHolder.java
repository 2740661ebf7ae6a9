/*
 * Returns the shared ModelSerializer.INSTANCE each time serializer() is called.
 */
package io;

public final class SerializerHolder {
    public final ValueSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
