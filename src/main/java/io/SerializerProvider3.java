/*
 * Supplies the shared EntitySerializer instance as the value serializer.
 */
package io;

public final class SerializerProvider3
{
    public final ValueSerializer serializer() {
        return EntitySerializer.INSTANCE;
    }
}
