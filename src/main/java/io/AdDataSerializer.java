/*
 * kotlinx.serialization serializer for AdData, with a single string element at index 0. Decoding
 * reads elements until the decoder reports done and records in a bitmask whether adType arrived.
 * Encoding writes adType only when it differs from "native" or the format asks for defaults.
 */
package io;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer of the "ad" component: one optional element, adType (default "native"). */
public final class AdDataSerializer implements GeneratedSerializer {
    public static final AdDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AdDataSerializer serializer = new AdDataSerializer();
        INSTANCE = serializer;
        // One element, marked optional so that input without adType still decodes.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ad", serializer, 1);
        d.addElement("adType", true);
        descriptor = d;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder c = decoder.beginStructure(desc);
        String adType = null;
        // Bit 0 is set once adType is read, and AdData gets this mask with the value: for an empty
        // object, seen stays 0 and adType stays null.
        int seen = 0;
        while (true) {
            int index = c.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            // Only index 0 exists, so any index other than DECODE_DONE and 0 throws
            // UnknownFieldException.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            adType = c.decodeStringElement(desc, 0);
            seen |= 1;
        }
        c.endStructure(desc);
        return new AdData(seen, adType);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AdData value = (AdData) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure(desc);
        // adType "native" is left out unless the encoder requires defaults, while any other value,
        // such as "banner", is always written.
        if (c.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.adType, "native")) {
            c.encodeStringElement(desc, 0, value.adType);
        }
        c.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Matches the one String element of the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
