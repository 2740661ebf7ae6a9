package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class IndexConstant {
    public final int tag;

    public IndexConstant(int tag) {
        this.tag = tag;
    }
}
