package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class Chains {
    private Chains() {
    }
    public static TagLink seal(Object chain) { return TagLink.register(chain); }
    public static TagLink link(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink withDepth(Object inner, int index) { return new TagLink(index, inner); }
}
