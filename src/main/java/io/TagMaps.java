package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class TagMaps {
    private TagMaps() {
    }

    public static TagLink mapOf(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink withTag(Object inner, int index) { return new TagLink(index, inner); }
}
