package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class TypeChain {
    private TypeChain() {
    }

    public static TagLink prepend(Object key, Object inner) { return new TagLink(key, inner); }
}
