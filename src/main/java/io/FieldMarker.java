package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class FieldMarker {
    public final int tag;

    public FieldMarker(int tag) {
        this.tag = tag;
    }
}
