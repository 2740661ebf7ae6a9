package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class Outlines {
    private Outlines() {
    }
    public static TagLink keyedBy(Object key, Object inner) { return new TagLink(key, inner); }
}
