package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class IndexedEntry {
    public final int tag;

    public IndexedEntry(int tag) {
        this.tag = tag;
    }
}
