package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class TypeFactory {
    public final int tag;

    public TypeFactory(int tag) {
        this.tag = tag;
    }
}
