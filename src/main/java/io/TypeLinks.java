package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class TypeLinks {
    private TypeLinks() {
    }
    public static TagLink link(Object key, Object inner) { return new TagLink(key, inner); }
}
