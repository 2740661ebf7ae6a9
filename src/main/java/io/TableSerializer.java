/*
 * Serializer for TableBlock with four elements: title and icon as nullable strings, and headers
 * and rows as lists whose serializers come lazily from TableBlock.serializers. deserialize gathers
 * the elements that are present and passes them, with a presence bitmask, to the TableBlock
 * constructor. serialize skips an element that holds its default (null, or an empty list) unless
 * the encoder asks for defaults.
 */
package io;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

public final class TableSerializer implements SerializerBase {
    public static final TableSerializer INSTANCE = new TableSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // All four elements are declared with flag true, and they are the same four that serialize
        // may omit.
        GeneratedDescriptor tableDescriptor = new GeneratedDescriptor("table", INSTANCE, 4);
        tableDescriptor.addElement("title", true);
        tableDescriptor.addElement("icon", true);
        tableDescriptor.addElement("headers", true);
        tableDescriptor.addElement("rows", true);
        descriptor = tableDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = getDescriptor();
        StructureDecoder structure = decoder.beginStructure(desc);
        LazyValue[] serializers = TableBlock.serializers;
        // One bit per element that was present in the input
        int mask = 0;
        String title = null;
        String icon = null;
        List headers = null;
        List rows = null;
        boolean decoding = true;
        while (decoding) {
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The previous title is passed back in, so a repeated key is decoded with the
                // earlier value available.
                title = (String) structure.decodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, title);
                mask |= 1;
            } else if (index == 1) {
                icon = (String) structure.decodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, icon);
                mask |= 2;
            } else if (index == 2) {
                headers = (List) structure.decodeSerializableElement(desc, 2, (ValueSerializer) serializers[2].getValue(), headers);
                mask |= 4;
            } else if (index == 3) {
                rows = (List) structure.decodeSerializableElement(desc, 3, (ValueSerializer) serializers[3].getValue(), rows);
                // For example, input containing only title and rows gives mask 1|8 = 9, while icon
                // and headers stay null.
                mask |= 8;
            } else {
                // An unknown index throws UnknownFieldException, so unexpected keys are not
                // skipped.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the decoder reports -1.
        structure.endStructure(desc);
        return new TableBlock(mask, title, icon, headers, rows);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        TableBlock table = (TableBlock) obj;
        Intrinsics.checkNotNullParameter(table, "value");
        TypeDescriptor desc = getDescriptor();
        ValueEncoder structure = encoder.beginStructure(desc);
        TableBlockCompanion companion = TableBlock.Companion;
        // title is written when it is non-null or when the encoder encodes defaults; otherwise a
        // null title is left out.
        if (structure.shouldEncodeElementDefault(desc) || table.title != null) {
            structure.encodeNullableElement(desc, 0, StringValueSerializer.INSTANCE, table.title);
        }
        if (structure.shouldEncodeElementDefault(desc) || table.icon != null) {
            structure.encodeNullableElement(desc, 1, StringValueSerializer.INSTANCE, table.icon);
        }
        // The comparison uses equals, so any empty list counts as the default and is omitted,
        // while a null list is still written.
        if (structure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(table.headers, EmptyList.INSTANCE)) {
            structure.encodeSerializableElement(desc, 2, (ValueSerializer) TableBlock.serializers[2].getValue(), table.headers);
        }
        if (structure.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(table.rows, EmptyList.INSTANCE)) {
            structure.encodeSerializableElement(desc, 3, (ValueSerializer) TableBlock.serializers[3].getValue(), table.rows);
        }
        structure.endStructure(desc);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] serializers = TableBlock.serializers;
        // The order matches element indices 0 to 3, and the two string serializers are wrapped to
        // accept null.
        return new ValueSerializer[]{NullableSerializers.nullable(StringValueSerializer.INSTANCE), NullableSerializers.nullable(StringValueSerializer.INSTANCE), (ValueSerializer) serializers[2].getValue(), (ValueSerializer) serializers[3].getValue()};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
