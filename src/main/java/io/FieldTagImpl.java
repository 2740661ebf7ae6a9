package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class FieldTagImpl {
    public final int tag;

    public FieldTagImpl(int tag) {
        this.tag = tag;
    }
}
