package io;

/**
 * Serializer type that SerializerProvider2.serializer() hands out; its callers use no members.
 */
public interface ModelSerializer {
}
