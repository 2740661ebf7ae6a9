package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class SchemaKey {
    public final int tag;

    public SchemaKey(int tag) {
        this.tag = tag;
    }
}
