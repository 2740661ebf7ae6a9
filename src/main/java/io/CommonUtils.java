/*
 * Static helpers that each build a TagLink. The key variants pair the key with inner, and the
 * index variants use the int index as the key.
 */
package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class CommonUtils {
    private CommonUtils() {
    }
    public static TagLink typed(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink wrapped(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink mapEntry(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink withIndex(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink typedEntry(Object key, Object inner) { return new TagLink(key, inner); }
}
