package io;

/**
 * A laid-out size with the offsets at its start and end.
 */
public class SpanLayout {
    public float size;
    public float startOffset;
    public float endOffset;
}
