package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class FormatHelpers {
    private FormatHelpers() {
    }
    public static TagLink bindClass(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink bindIndex(Object inner, int index) { return new TagLink(index, inner); }
}
