package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class FieldTagValue {
    public final int tag;

    public FieldTagValue(int tag) {
        this.tag = tag;
    }
}
