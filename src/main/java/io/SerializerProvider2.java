/*
 * Returns the shared GeneratedModelSerializer singleton whenever a ModelSerializer is asked for,
 * and holds no state.
 */
package io;

public final class SerializerProvider2
{
    public final ModelSerializer serializer() {
        return GeneratedModelSerializer.INSTANCE;
    }
}
