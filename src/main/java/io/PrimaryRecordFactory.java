package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class PrimaryRecordFactory {
    public final int tag;

    public PrimaryRecordFactory(int tag) {
        this.tag = tag;
    }
}
