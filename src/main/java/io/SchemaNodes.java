package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class SchemaNodes {
    private SchemaNodes() {
    }

    public static TagLink ofType(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink withIndex(Object inner, int index) { return new TagLink(index, inner); }
}
