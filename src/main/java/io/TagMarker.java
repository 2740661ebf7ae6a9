package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class TagMarker {
    public final int tag;

    public TagMarker(int tag) {
        this.tag = tag;
    }
}
