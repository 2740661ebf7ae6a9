/*
 * kotlinx.serialization serializer for RecognizeResultPro with four elements: object, components,
 * version and planId. deserialize loops over decoded element indices, fills locals, records which
 * elements arrived in a bitmask and passes it to the constructor. serialize always writes object
 * and components, and writes version and planId only when they differ from 1 and the empty string
 * or the format asks for defaults. childSerializers lists the element serializers in the same
 * index order the descriptor defines.
 */
package io;

import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

public final class RecognizeResultProSerializer implements GeneratedSerializer {
    public static final RecognizeResultProSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RecognizeResultProSerializer recognizeResultProSerializer = new RecognizeResultProSerializer();
        INSTANCE = recognizeResultProSerializer;
        // The 4 is the element count; the addElement order below fixes indices 0 to 3 that
        // deserialize, serialize and childSerializers all rely on.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("qr.barcode.scanner.anyscan.autolayout.data.RecognizeResultPro", recognizeResultProSerializer, 4);
        generatedDescriptor.addElement("object", false);
        generatedDescriptor.addElement("components", false);
        // true marks version and planId as optional, so input may omit them.
        generatedDescriptor.addElement("version", true);
        generatedDescriptor.addElement("planId", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The components serializer comes from the shared lazy array at index 1, matching its
        // element index.
        Lazy[] childSerializers = RecognizeResultPro.CHILD_SERIALIZERS;
        // Elements absent from the input keep these starting values; which ones were present is
        // recorded in seenMask, not in these locals.
        int version = 0;
        String planId = null;
        List list = null;
        RecognizeObject recognizeObject = null;
        boolean reading = true;
        // One bit per index: object 1, components 2, version 4, planId 8; input holding only
        // object and components ends with 3.
        int seenMask = 0;
        while (reading) {
            // A return of -1 means no elements remain and ends the loop.
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    // Passing the previous value lets the decoder merge with it if the element
                    // appears more than once.
                    recognizeObject = (RecognizeObject) composite.decodeSerializableElement(desc, 0, RecognizeObjectSerializer.INSTANCE, recognizeObject);
                    seenMask |= 1;
                } else if (index == 1) {
                    list = (List) composite.decodeSerializableElement(desc, 1, (KSerializer) childSerializers[1].getValue(), list);
                    seenMask |= 2;
                } else if (index == 2) {
                    version = composite.decodeIntElement(desc, 2);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0 to 3 is rejected.
                        throw new UnknownFieldException(index);
                    }
                    planId = composite.decodeStringElement(desc, 3);
                    seenMask |= 8;
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure only after every element has been read.
        composite.endStructure(desc);
        return new RecognizeResultPro(seenMask, recognizeObject, list, version, planId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecognizeResultPro value = (RecognizeResultPro) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        RecognizeObjectParser recognizeObjectParser = RecognizeResultPro.Companion;
        composite.encodeSerializableElement(desc, 0, RecognizeObjectSerializer.INSTANCE, value.recognizeObject);
        composite.encodeSerializableElement(desc, 1, (KSerializer) RecognizeResultPro.CHILD_SERIALIZERS[1].getValue(), value.components);
        // version 1 is skipped under default settings; any other value, or a format that encodes
        // defaults, writes it.
        if (composite.shouldEncodeElementDefault(desc, 2) || value.version != 1) {
            composite.encodeIntElement(desc, 2, value.version);
        }
        // Likewise planId is skipped when it equals the empty string unless the format encodes
        // defaults.
        if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(value.planId, "")) {
            composite.encodeStringElement(desc, 3, value.planId);
        }
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = RecognizeResultPro.CHILD_SERIALIZERS;
        // Order must match descriptor indices: RecognizeObject, components list, Int, String.
        return new KSerializer[]{RecognizeObjectSerializer.INSTANCE, (KSerializer) childSerializers[1].getValue(), IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // RecognizeResultPro takes no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
