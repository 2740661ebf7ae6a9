package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class PrototypeFactory {
    public final int tag;

    public PrototypeFactory(int tag) {
        this.tag = tag;
    }
}
