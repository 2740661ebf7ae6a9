package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class FieldIndex {
    public final int tag;

    public FieldIndex(int tag) {
        this.tag = tag;
    }
}
