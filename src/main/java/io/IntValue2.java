package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class IntValue2 {
    public final int tag;

    public IntValue2(int tag) {
        this.tag = tag;
    }
}
