package io;

/** Builds and registers the field-descriptor chains of the logging encoders. */
public final class MapUtils {
    private MapUtils() {
    }
    public static TagLink freeze(Object chain) { return TagLink.register(chain); }
}
