package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class TagFactory {
    private TagFactory() {
    }
    public static TagLink typed(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink varField(Object inner, int index) { return new TagLink(index, inner); }
}
