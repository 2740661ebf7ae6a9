package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class Helpers {
    private Helpers() {
    }

    public static TagLink linkField(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink linkProperty(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink withTag(Object inner, int index) { return new TagLink(index, inner); }
}
