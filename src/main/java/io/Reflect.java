/*
 * Static helpers that each produce a TagLink. The two-argument (key, inner) forms pass the key
 * first. The (inner, index) forms put the int index in the key position of the constructor. The
 * one-argument forms hand a chain to TagLink.register. Many names share identical bodies, so the
 * name a caller picks does not change the result.
 */
package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class Reflect {
    /**
     * Only static helpers, so no instances are made.
     */
    private Reflect() {
    }

    /**
     * The key-first group runs through here and also covers bind, classMapOf, entry, linkField,
     * mapFor, mapOf and typed.
     */
    public static TagLink annotateWith(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink attach(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink bind(Object key, Object inner) { return new TagLink(key, inner); }
    /**
     * build, finish, freeze and register all make the same TagLink.register call.
     */
    public static TagLink build(Object chain) { return TagLink.register(chain); }
    /**
     * The arguments swap here: inner comes first in the call, but index goes first into the
     * TagLink constructor.
     */
    public static TagLink chained(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink chainedOrdinal(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink classMapOf(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink classNestedAt(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink entry(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink finish(Object chain) { return TagLink.register(chain); }
    public static TagLink freeze(Object chain) { return TagLink.register(chain); }
    public static TagLink indexed(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink linkField(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink mapFor(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink mapOf(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink nestedAt(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink register(Object chain) { return TagLink.register(chain); }
    public static TagLink typed(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink withIndex(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink withOrdinal(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink withPriority(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink withTag(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink withOrder(Object inner, int index) { return new TagLink(index, inner); }
    /**
     * project is one more name for the same index-first construction.
     */
    public static TagLink project(Object inner, int index) { return new TagLink(index, inner); }
}
