package io;

/**
 * A result with its status code and the kind of result it is (ResponseHolder is kind 3).
 */
public abstract class StatusResult {
    public final int statusCode;
    public final int kind;

    public StatusResult(int statusCode, int kind) {
        this.statusCode = statusCode;
        this.kind = kind;
    }
}
