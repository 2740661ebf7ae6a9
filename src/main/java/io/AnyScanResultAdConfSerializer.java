/*
 * Reads and writes AnyScanResultAdConf as a structure with two optional int elements, nativePos
 * and anyScanTh, described by one shared descriptor. deserialize takes elements in whatever order
 * the decoder reports them and records each one it sees in a bit mask that goes to the
 * constructor. serialize leaves out an element that equals its usual value unless the encoder asks
 * for defaults.
 */
package io;

import kotlinx.serialization.UnknownFieldException;

public final class AnyScanResultAdConfSerializer implements SerializerBase {
    public static final AnyScanResultAdConfSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AnyScanResultAdConfSerializer anyScanResultAdConfSerializer = new AnyScanResultAdConfSerializer();
        INSTANCE = anyScanResultAdConfSerializer;
        // The descriptor declares two elements. Index 0 is nativePos and index 1 is anyScanTh, and
        // both deserialize and serialize rely on this order.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("qr.barcode.scanner.ads.AnyScanResultAdConf", anyScanResultAdConfSerializer, 2);
        // Passing true marks the element optional, so input may leave it out.
        builder.addElement("nativePos", true);
        builder.addElement("anyScanTh", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One int serializer per element, in descriptor index order.
        return new KSerializer[]{intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int anyScanTh = 0;
        int nativePos = 0;
        // Bit 0 means nativePos was read and bit 1 means anyScanTh was read. For example, input
        // holding only anyScanTh gives mask 2, and input holding both gives mask 3.
        int mask = 0;
        boolean decoding = true;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                nativePos = beginStructure.decodeIntElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than 0 or 1 is rejected with an exception rather than skipped.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                anyScanTh = beginStructure.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            }
        }
        // endStructure runs only after every element has been consumed.
        beginStructure.endStructure(serialDescriptor);
        return new AnyScanResultAdConf(mask, nativePos, anyScanTh);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AnyScanResultAdConf anyScanResultAdConf = (AnyScanResultAdConf) obj;
        Intrinsics.checkNotNullParameter(anyScanResultAdConf, "value");
        SerialDescriptor serialDescriptor = descriptor;
        Encoder beginStructure = encoder.beginStructure(serialDescriptor);
        // nativePos equal to 3 is written only when the encoder asks for defaults. For example, 3
        // writes nothing and 5 writes element 0.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || anyScanResultAdConf.nativePos != 3) {
            beginStructure.encodeIntElement(0, anyScanResultAdConf.nativePos, serialDescriptor);
        }
        // Same rule for anyScanTh, where the skipped value is 2.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor) || anyScanResultAdConf.anyScanTh != 2) {
            beginStructure.encodeIntElement(1, anyScanResultAdConf.anyScanTh, serialDescriptor);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so an empty serializer array is returned.
        return EmptySerializers.INSTANCE;
    }
}
