package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class TagValue {
    public final int tag;

    public TagValue(int tag) {
        this.tag = tag;
    }
}
