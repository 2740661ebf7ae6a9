package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class FieldAnnotation {
    public final int tag;

    public FieldAnnotation(int tag) {
        this.tag = tag;
    }
}
