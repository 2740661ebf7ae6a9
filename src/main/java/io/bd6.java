package io;

/**
 * Minified type held by MediaFormatUtil.bufferPool; its callers only build it with a size.
 */
public class bd6 {
    public final int size;

    public bd6(int size) {
        this.size = size;
    }
}
