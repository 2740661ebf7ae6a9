package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class DescriptorHelper {
    private DescriptorHelper() {
    }
    public static TagLink register(Object chain) { return TagLink.register(chain); }
    public static TagLink withTag(Object inner, int index) { return new TagLink(index, inner); }
}
