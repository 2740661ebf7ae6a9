package io;

/**
 * A value with a one-byte tag; ByteSizedSpec only forwards both here.
 */
public abstract class SizedSpec {
    public final int value;
    public final byte tag;

    public SizedSpec(int value, byte tag) {
        this.value = value;
        this.tag = tag;
    }
}
