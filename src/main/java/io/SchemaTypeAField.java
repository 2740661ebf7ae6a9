package io;

/** Tag value at the end of an encoder's field-descriptor chain. */
public final class SchemaTypeAField {
    public final int tag;

    public SchemaTypeAField(int tag) {
        this.tag = tag;
    }
}
