/*
 * Decoding reads elements in the order the decoder reports them, sets one bit per element seen,
 * and passes the values with that mask to RecognizeResult's constructor. Encoding always writes
 * category, entity, tags and timestamp, and writes description and planId only when they differ
 * from "" or the format asks for defaults. Both directions share the one descriptor built in the
 * static block.
 */
package io;

import java.util.List;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import qr.barcode.scanner.anyscan.data.RecognizeResult;

/**
 * Serializer of the legacy (version 0) RecognizeResult, in the form of the plugin's generated
 * ones: category, entity and tags are required; description, timestamp and planId have defaults.
 */
public final class RecognizeResultSerializer implements GeneratedSerializer {
    public static final RecognizeResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    /**
     * One list-of-strings serializer, reused by decode, encode and childSerializers.
     */
    private static final KSerializer TAGS = BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);

    static {
        // The instance exists before the descriptor because the descriptor is built with it.
        RecognizeResultSerializer serializer = new RecognizeResultSerializer();
        INSTANCE = serializer;
        // The element order matches the bits of the deserialization constructor's mask.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("qr.barcode.scanner.anyscan.data.RecognizeResult", serializer, 6);
        // The false argument marks the element as required; true, as on description, timestamp and
        // planId, marks it optional.
        d.addElement("category", false);
        d.addElement("entity", false);
        d.addElement("description", true);
        d.addElement("tags", false);
        d.addElement("timestamp", true);
        d.addElement("planId", true);
        descriptor = d;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder c = decoder.beginStructure(desc);
        String category = null;
        String entity = null;
        String description = null;
        List tags = null;
        long timestamp = 0L;
        String planId = null;
        // Bit n stands for element index n (category 1, entity 2, description 4, tags 8, timestamp
        // 16, planId 32). For example, input holding only category, entity and tags gives 1|2|8 =
        // 11.
        int seen = 0;
        while (true) {
            // A key that appears twice is decoded again: the later value wins and its bit simply
            // stays set.
            int index = c.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    category = c.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    entity = c.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    description = c.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The tags decoded so far are passed in as the previous value of the element.
                    tags = (List) c.decodeSerializableElement(desc, 3, TAGS, tags);
                    seen |= 8;
                    break;
                case 4:
                    timestamp = c.decodeLongElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    planId = c.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                // Any index outside 0 to 5 fails the whole decode.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, so the decoder's input is fully
        // consumed first.
        c.endStructure(desc);
        // The mask lets the constructor tell an absent field apart from one decoded as null or 0.
        return new RecognizeResult(seen, category, entity, description, tags, timestamp, planId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecognizeResult value = (RecognizeResult) obj;
        // A null value fails here, before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure(desc);
        c.encodeStringElement(desc, 0, value.category);
        c.encodeStringElement(desc, 1, value.entity);
        // With defaults not encoded, a description of "" is left out, so it does not appear in the
        // output at all.
        if (c.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.description, "")) {
            c.encodeStringElement(desc, 2, value.description);
        }
        // Tags are required, so they are always written, even when the list is empty.
        c.encodeSerializableElement(desc, 3, TAGS, value.tags);
        // The default timestamp is the decode time, so a stored one is always written.
        c.encodeLongElement(desc, 4, value.timestamp);
        // planId follows the same rule as description: "" is omitted unless defaults are encoded.
        if (c.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.planId, "")) {
            c.encodeStringElement(desc, 5, value.planId);
        }
        c.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // The order matches the descriptor's element indices 0 to 5.
        return new KSerializer[]{string, string, string, TAGS, LongSerializer.INSTANCE, string};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // RecognizeResult has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
