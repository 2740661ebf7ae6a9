package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class TagProperty {
    public final int tag;

    public TagProperty(int tag) {
        this.tag = tag;
    }
}
