package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class TagRegistry {
    private TagRegistry() {
    }
    public static TagLink register(Object chain) { return TagLink.register(chain); }
}
