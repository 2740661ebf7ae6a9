/*
 * Static factories either put a key or an int index in front of an inner object as a TagLink, or
 * pass a finished chain to TagLink.register; several names share one body.
 */
package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class TypeChains {
    private TypeChains() {
    }
    public static TagLink link(Object key, Object inner) { return new TagLink(key, inner); }
    /**
     * Takes inner first and index second, the reverse of the keyed forms; the index fills the
     * key's position in TagLink.
     */
    public static TagLink tag(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink seal(Object chain) { return TagLink.register(chain); }
    public static TagLink at(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink finish(Object chain) { return TagLink.register(chain); }
    public static TagLink bind(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink nest(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink bindVariant(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink nestVariant(Object inner, int index) { return new TagLink(index, inner); }
}
