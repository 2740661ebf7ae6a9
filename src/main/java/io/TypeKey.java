package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class TypeKey {
    public final int tag;

    public TypeKey(int tag) {
        this.tag = tag;
    }
}
