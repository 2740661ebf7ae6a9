package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class TypeBinding {
    private TypeBinding() {
    }
    public static TagLink bind(Object key, Object inner) { return new TagLink(key, inner); }
}
