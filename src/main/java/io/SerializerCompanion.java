/*
 * Returns the single shared CompanionSerializer as this type's serializer.
 */
package io;

public final class SerializerCompanion {
    public final TypeSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
