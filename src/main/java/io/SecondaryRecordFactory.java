package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class SecondaryRecordFactory {
    public final int tag;

    public SecondaryRecordFactory(int tag) {
        this.tag = tag;
    }
}
