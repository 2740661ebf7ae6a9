package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class TypedChains {
    private TypedChains() {
    }

    public static TagLink indexed(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink typed(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink typedWith(Object key, Object inner) { return new TagLink(key, inner); }
}
