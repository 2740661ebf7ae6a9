package io;

/**
 * The one shared generated model serializer.
 */
public final class GeneratedModelSerializer implements ModelSerializer {
    public static final GeneratedModelSerializer INSTANCE = new GeneratedModelSerializer();

    private GeneratedModelSerializer() {
    }
}
