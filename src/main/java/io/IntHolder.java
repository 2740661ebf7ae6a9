package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class IntHolder {
    public final int tag;

    public IntHolder(int tag) {
        this.tag = tag;
    }
}
