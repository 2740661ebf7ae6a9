package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class IndexProperty {
    public final int tag;

    public IndexProperty(int tag) {
        this.tag = tag;
    }
}
