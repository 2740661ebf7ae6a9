package io;

/**
 * Takes written values; writeString writes text, quoted or bare.
 */
public interface ValueSink {
    void writeString(String text, Object key, boolean quoted);
}
