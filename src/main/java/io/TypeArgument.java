package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class TypeArgument {
    public final int tag;

    public TypeArgument(int tag) {
        this.tag = tag;
    }
}
