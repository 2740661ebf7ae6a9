/*
 * Static shortcuts over TagLink: each with- method wraps an inner chain in one more link, keyed by
 * an object or an int, and build registers the finished chain.
 */
package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    public static TagLink withAnnotation(Object key, Object inner) { return new TagLink(key, inner); }
    /**
     * Same link as withEncoding; the index goes first to TagLink.
     */
    public static TagLink withIndex(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink withProperty(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink build(Object chain) { return TagLink.register(chain); }
    public static TagLink withEncoding(Object inner, int index) { return new TagLink(index, inner); }
}
