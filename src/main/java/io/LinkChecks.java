package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class LinkChecks {
    private LinkChecks() {
    }
    public static TagLink verify(Object chain) { return TagLink.register(chain); }
    public static TagLink combine(Object inner, int index) { return new TagLink(index, inner); }
}
