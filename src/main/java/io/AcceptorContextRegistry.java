/*
 * Static helpers that build TagLink links: register passes a chain to TagLink.register, advance
 * and step both pair an index with an inner link, and entry pairs a key.
 */
package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class AcceptorContextRegistry {
    private AcceptorContextRegistry() {
    }
    public static TagLink register(Object chain) { return TagLink.register(chain); }
    public static TagLink advance(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink entry(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink step(Object inner, int index) { return new TagLink(index, inner); }
}
