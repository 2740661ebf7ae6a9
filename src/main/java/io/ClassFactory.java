package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class ClassFactory {
    public final int tag;

    public ClassFactory(int tag) {
        this.tag = tag;
    }
}
