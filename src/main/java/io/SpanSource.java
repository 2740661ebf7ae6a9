package io;

/**
 * Gives a span length measured on a SpanLayout.
 */
public abstract class SpanSource {
    public final SpanLayout source;

    public SpanSource(SpanLayout source) {
        this.source = source;
    }

    public abstract float getSpan();
}
