/*
 * Mutable holder grouping a header, payload, metadata and a long position.
 */
package io;

public final class StreamState2 {
    public MetadataProvider header;
    public AdRequestContext payload;
    public StreamMetadata metadata;
    public long position;
}
