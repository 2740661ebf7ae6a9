/*
 * A second set of static TagLink helpers with the same three shapes. (key, inner) goes straight to
 * the constructor, (inner, index) puts the index first, and a single chain goes to
 * TagLink.register. Different names with identical bodies give identical results.
 */
package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class RegistryUtils {
    /**
     * Holds only static helpers, so no instances are made.
     */
    private RegistryUtils() {
    }

    /**
     * Key-first; bind, create, withAnnotation, wrap, entry, withClass and entryOf do the same.
     */
    public static TagLink annotate(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink bind(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink create(Object key, Object inner) { return new TagLink(key, inner); }
    /**
     * finish, register, freeze and build are the same register call.
     */
    public static TagLink finish(Object chain) { return TagLink.register(chain); }
    public static TagLink register(Object chain) { return TagLink.register(chain); }
    /**
     * The index goes into the key slot of the constructor, ahead of inner.
     */
    public static TagLink tag(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink withAnnotation(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink withIndex(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink withLevel(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink withTag(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink wrap(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink index(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink freeze(Object chain) { return TagLink.register(chain); }
    public static TagLink entry(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink nest(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink build(Object chain) { return TagLink.register(chain); }
    public static TagLink withClass(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink step(Object inner, int index) { return new TagLink(index, inner); }
    /**
     * entryOf is the last alias of the key-first construction.
     */
    public static TagLink entryOf(Object key, Object inner) { return new TagLink(key, inner); }
}
