package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class SchemaFactory {
    public final int tag;

    public SchemaFactory(int tag) {
        this.tag = tag;
    }
}
