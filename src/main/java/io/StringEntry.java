package io;

/**
 * An encoded string value with its flags (EncodedStringHolder.VALUE).
 */
public final class StringEntry {
    public final String value;
    public final int flags;

    public StringEntry(String value, int flags) {
        this.value = value;
        this.flags = flags;
    }
}
