package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class RegistrarFactory {
    public final int tag;

    public RegistrarFactory(int tag) {
        this.tag = tag;
    }
}
