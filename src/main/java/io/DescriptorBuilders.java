package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class DescriptorBuilders {
    private DescriptorBuilders() {
    }
    public static TagLink finish(Object chain) { return TagLink.register(chain); }
    public static TagLink keyedBy(Object key, Object inner) { return new TagLink(key, inner); }
    public static TagLink chainIndex(Object inner, int index) { return new TagLink(index, inner); }
    public static TagLink chainTag(Object inner, int index) { return new TagLink(index, inner); }
}
