package io;

/**
 * A strategy identified by its int code (ServiceConstants.DEFAULT has code 1).
 */
public final class MergeStrategy {
    public final int code;

    public MergeStrategy(int code) {
        this.code = code;
    }
}
