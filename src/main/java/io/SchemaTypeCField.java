package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class SchemaTypeCField {
    public final int tag;

    public SchemaTypeCField(int tag) {
        this.tag = tag;
    }
}
