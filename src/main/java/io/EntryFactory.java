package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class EntryFactory {
    public final int tag;

    public EntryFactory(int tag) {
        this.tag = tag;
    }
}
