package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class EncodingHelper {
    private EncodingHelper() {
    }
    public static TagLink finish(Object chain) { return TagLink.register(chain); }
    public static TagLink property(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink withTag(Object inner, int index) { return new TagLink(index, inner); }
}
