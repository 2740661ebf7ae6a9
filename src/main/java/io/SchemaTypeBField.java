package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class SchemaTypeBField {
    public final int tag;

    public SchemaTypeBField(int tag) {
        this.tag = tag;
    }
}
