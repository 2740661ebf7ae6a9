package io;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject;

public final class RecognizeResultProSerializer implements SerializerBase {
    public static final RecognizeResultProSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        RecognizeResultProSerializer recognizeResultProSerializer = new RecognizeResultProSerializer();
        INSTANCE = recognizeResultProSerializer;
        // Element order fixes the indices used below: object 0, components 1, version 2, planId 3.
        // The true flag marks elements that may be omitted.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("qr.barcode.scanner.anyscan.autolayout.data.RecognizeResultPro", recognizeResultProSerializer, 4);
        generatedDescriptor.addElement("object", false);
        generatedDescriptor.addElement("components", false);
        generatedDescriptor.addElement("version", true);
        generatedDescriptor.addElement("planId", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = descriptor;
        StructureDecoder composite = decoder.beginStructure(desc);
        LazyValue[] childSerializers = RecognizeResultPro.CHILD_SERIALIZERS;
        int version = 0;
        String planId = null;
        List list = null;
        RecognizeObject recognizeObject = null;
        boolean reading = true;
        // Bit n is set when element n was read, for example 0b0011 when only object and components
        // came in. The constructor uses this mask to check required fields and fill in defaults.
        int seenMask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 is the end-of-structure signal from decodeElementIndex.
            if (index != -1) {
                if (index == 0) {
                    // The previous value is passed in so a repeated key can be merged with what
                    // was already read.
                    recognizeObject = (RecognizeObject) composite.decodeSerializableElement(desc, 0, RecognizeObjectSerializer.INSTANCE, recognizeObject);
                    seenMask |= 1;
                } else if (index == 1) {
                    list = (List) composite.decodeSerializableElement(desc, 1, (ValueSerializer) childSerializers[1].getValue(), list);
                    seenMask |= 2;
                } else if (index == 2) {
                    version = composite.decodeIntElement(desc, 2);
                    seenMask |= 4;
                } else {
                    if (index != 3) {
                        // Index values other than 0 to 3 are rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    planId = composite.decodeStringElement(desc, 3);
                    seenMask |= 8;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(desc);
        return new RecognizeResultPro(seenMask, recognizeObject, list, version, planId);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        RecognizeResultPro value = (RecognizeResultPro) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        TypeDescriptor desc = descriptor;
        ValueEncoder composite = encoder.beginStructure(desc);
        RecognizeObjectParser recognizeObjectParser = RecognizeResultPro.Companion;
        composite.encodeSerializableElement(desc, 0, RecognizeObjectSerializer.INSTANCE, value.recognizeObject);
        composite.encodeSerializableElement(desc, 1, (ValueSerializer) RecognizeResultPro.CHILD_SERIALIZERS[1].getValue(), value.components);
        // Version is written only when it differs from 1 or when the format asks to encode
        // defaults, so that 1 counts as the default.
        if (composite.shouldEncodeElementDefault(desc) || value.version != 1) {
            composite.encodeIntElement(2, value.version, desc);
        }
        // planId is likewise left out when it is empty, unless defaults are being encoded.
        if (composite.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(value.planId, "")) {
            composite.encodeStringElement(desc, 3, value.planId);
        }
        composite.endStructure(desc);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        LazyValue[] childSerializers = RecognizeResultPro.CHILD_SERIALIZERS;
        return new ValueSerializer[]{RecognizeObjectSerializer.INSTANCE, (ValueSerializer) childSerializers[1].getValue(), IntValueSerializer.INSTANCE, StringValueSerializer.INSTANCE};
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
