package io;

/**
 * A region choice for the server's default info: its code (sent as the request type) and its
 * span.
 */
public abstract class BaseSpan {
    public final int code;
    public final int span;

    public BaseSpan(int code, int span) {
        this.code = code;
        this.span = span;
    }
}
