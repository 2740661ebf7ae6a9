package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class SharedHelpers {
    private SharedHelpers() {
    }
    public static TagLink entryOf(Object key, Object inner) { return new TagLink(key, inner); }
}
