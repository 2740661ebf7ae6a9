package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class IntConstant {
    public final int tag;

    public IntConstant(int tag) {
        this.tag = tag;
    }
}
