package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class Descriptors {
    private Descriptors() {
    }
    public static TagLink seal(Object chain) { return TagLink.register(chain); }
    public static TagLink annotate(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink withTag(Object inner, int index) { return new TagLink(index, inner); }
}
