package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class ChainStart {
    public final int tag;

    public ChainStart(int tag) {
        this.tag = tag;
    }
}
