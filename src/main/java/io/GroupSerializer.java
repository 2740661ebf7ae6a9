package io;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for a "group" value with three elements: title and icon are optional, items is
 * required.
 */
public final class GroupSerializer implements SerializerBase {
    public static final GroupSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        GroupSerializer groupSerializer = new GroupSerializer();
        INSTANCE = groupSerializer;
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("group", groupSerializer, 3);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("icon", true);
        generatedDescriptor.addElement("items", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] serializers = GroupData.childSerializers;
        StringCodec stringCodec = StringCodec.INSTANCE;
        return new ValueSerializer[]{SerializerUtils.nullable(stringCodec), SerializerUtils.nullable(stringCodec), (ValueSerializer) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        LazyValue[] serializers = GroupData.childSerializers;
        List list = null;
        boolean reading = true;
        int mask = 0;
        String title = null;
        String icon = null;
        while (reading) {
            // A returned index of -1 ends the structure; elements may arrive in any order, so each
            // branch only records its own slot.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // Any index beyond 2 cannot come from this descriptor, so it is rejected
                        // rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    list = (List) composite.decodeSerializableElement(desc, 2, (ValueSerializer) serializers[2].getValue(), list);
                    // Bit 2 of the mask marks that items was present; GroupData receives the mask
                    // so it can tell which fields were actually read.
                    mask |= 4;
                } else {
                    icon = (String) composite.decodeNullableElement(desc, 1, StringCodec.INSTANCE, icon);
                    mask |= 2;
                }
            } else {
                title = (String) composite.decodeNullableElement(desc, 0, StringCodec.INSTANCE, title);
                mask |= 1;
            }
        }
        composite.endStructure(desc);
        return new GroupData(mask, title, icon, list);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        GroupData groupData = (GroupData) obj;
        NullChecks.checkParameter(groupData, "value");
        TypeDescriptor desc = descriptor;
        ValueEncoder structure = encoder.beginStructure(desc);
        Companion companion = GroupData.Companion;
        // Title is written only when it is not null or when the format asks for defaults, which
        // keeps a null title out of the output.
        if (structure.shouldEncodeDefault(desc) || groupData.title != null) {
            structure.encodeNullableElement(desc, 0, StringCodec.INSTANCE, groupData.title);
        }
        if (structure.shouldEncodeDefault(desc) || groupData.icon != null) {
            structure.encodeNullableElement(desc, 1, StringCodec.INSTANCE, groupData.icon);
        }
        // Items is always written because it is not an optional element.
        structure.encodeSerializableElement(desc, 2, (ValueSerializer) GroupData.childSerializers[2].getValue(), groupData.items);
        structure.endStructure(desc);
    }
}
