/*
 * Immutable pair of a source type and an int index, alongside a shared Marker built with code 29.
 */
package io;

public final class SourcedIndex {
    public static final Marker DEFAULT_INSTANCE = new Marker(29);

    public final SourceType source;
    public final int index;

    public SourcedIndex(SourceType source, int index) {
        this.source = source;
        this.index = index;
    }
}
