/*
 * Hands out the shared ValueSerializerImpl singleton as this type's serializer.
 */
package io;

public final class SerializerProvider4 {
    public final ValueSerializer serializer() {
        return ValueSerializerImpl.INSTANCE;
    }
}
