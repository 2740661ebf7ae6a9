package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class Idiom {
    private Idiom() {
    }
    public static TagLink build(Object chain) { return TagLink.register(chain); }
    public static TagLink nested(Object inner, int index) { return new TagLink(index, inner); }
}
