/*
 * Serializes GroupData for kotlinx.serialization as a structure named "group" with a nullable
 * title, a nullable icon and an items list. The items serializer comes lazily from
 * GroupData.childSerializers. Decoding loops over the element indices the format reports, in any
 * order, and records each field it sees as a bit in a mask that is passed to GroupData along with
 * the values. Encoding writes title and icon only when they are non-null or when the format asks
 * for defaults, and always writes items.
 */
package io;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class GroupSerializer implements GeneratedSerializer {
    public static final GroupSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GroupSerializer groupSerializer = new GroupSerializer();
        INSTANCE = groupSerializer;
        // Element indices 0, 1 and 2 are title, icon and items; the flag marks title and icon as
        // optional and items as required.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("group", groupSerializer, 3);
        generatedDescriptor.addElement("title", true);
        generatedDescriptor.addElement("icon", true);
        generatedDescriptor.addElement("items", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = GroupData.childSerializers;
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        // Entries follow the descriptor's index order: both strings are wrapped as nullable, and
        // items reuses the lazy serializer in slot 2.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringCodec), BuiltinSerializersKt.getNullable(stringCodec), (KSerializer) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] serializers = GroupData.childSerializers;
        List list = null;
        boolean reading = true;
        int mask = 0;
        String title = null;
        String icon = null;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop; any index above 2 throws
            // UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The list read so far is passed as the previous value in case items appears
                    // more than once.
                    list = (List) composite.decodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), list);
                    // The bit values are 1 for title, 2 for icon and 4 for items, so input with
                    // title and items but no icon gives a mask of 5.
                    mask |= 4;
                } else {
                    icon = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, icon);
                    mask |= 2;
                }
            } else {
                title = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, title);
                mask |= 1;
            }
        }
        composite.endStructure(desc);
        // Fields never seen stay null, and the mask tells GroupData which ones arrived.
        return new GroupData(mask, title, icon, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GroupData groupData = (GroupData) obj;
        Intrinsics.checkNotNullParameter(groupData, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder structure = encoder.beginStructure(desc);
        GroupData.Companion companion = GroupData.Companion;
        // A null title is left out unless the encoder is set to write default values; icon below
        // works the same way.
        if (structure.shouldEncodeElementDefault(desc, 0) || groupData.title != null) {
            structure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, groupData.title);
        }
        if (structure.shouldEncodeElementDefault(desc, 1) || groupData.icon != null) {
            structure.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, groupData.icon);
        }
        // items is written unconditionally, even when it is empty.
        structure.encodeSerializableElement(desc, 2, (KSerializer) GroupData.childSerializers[2].getValue(), groupData.items);
        structure.endStructure(desc);
    }
}
