package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class MapBuilder {
    private MapBuilder() {
    }
    public static TagLink entry(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink nest(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink of(Object key, Object inner) { return new TagLink(key, inner); }
}
