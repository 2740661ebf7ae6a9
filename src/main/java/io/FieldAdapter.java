package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class FieldAdapter {
    public final int tag;

    public FieldAdapter(int tag) {
        this.tag = tag;
    }
}
