/*
 * Nine static factories, each returning a new TagLink built from a key or index plus an inner
 * object. The class has no instance, and nothing here caches or shares a TagLink, so every call
 * yields a distinct object.
 */
package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class MapBuilder2 {
    private MapBuilder2() {
    }

    public static TagLink attach(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink entry(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink pair(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink single(Object key, Object inner) { return new TagLink(key, inner); }
    /**
     * These five take the inner object first but pass the boxed int index as TagLink's first
     * argument, e.g. tagged(x, 3) builds new TagLink(3, x).
     */
    public static TagLink tagged(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink withIndex(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink withTag(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink wrap(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink nest(Object inner, int index) { return new TagLink(index, inner); }
}
