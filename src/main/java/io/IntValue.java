package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class IntValue {
    public final int tag;

    public IntValue(int tag) {
        this.tag = tag;
    }
}
