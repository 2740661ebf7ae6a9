package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class FieldTag {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }
}
