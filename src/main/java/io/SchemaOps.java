package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class SchemaOps {
    private SchemaOps() {
    }
    public static TagLink register(Object chain) { return TagLink.register(chain); }
    public static TagLink bind(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink withFlags(Object inner, int index) { return new TagLink(index, inner); }
}
