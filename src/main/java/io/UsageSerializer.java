/*
 * Reads and writes a Usage value as a structure of three optional nullable integers:
 * prompt_tokens, completion_tokens and total_tokens. The static block creates the single INSTANCE
 * and its descriptor, and both directions address fields by the descriptor indices 0 to 2.
 * deserialize loops over the element indices the decoder reports, records which fields appeared in
 * a bitmask and passes it to the Usage constructor. serialize writes a field only when it is
 * non-null or the format asks for default values.
 */
package io;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class UsageSerializer implements GeneratedSerializer {
    public static final UsageSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        UsageSerializer usageSerializer = new UsageSerializer();
        INSTANCE = usageSerializer;
        // The element count 3 must match the three addElement calls; true marks each field
        // optional, so input may omit any of them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.aallam.openai.api.core.Usage", usageSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("prompt_tokens", true);
        pluginGeneratedSerialDescriptor.addElement("completion_tokens", true);
        pluginGeneratedSerialDescriptor.addElement("total_tokens", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UsageSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        boolean reading = true;
        // Bits 1, 2 and 4 record prompt, completion and total; input holding only total_tokens
        // yields 4, and input holding all three yields 7.
        int seenMask = 0;
        Integer promptTokens = null;
        Integer completionTokens = null;
        Integer totalTokens = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed as the previous value, so if a key repeats, the last
                // occurrence wins.
                promptTokens = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, promptTokens);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                completionTokens = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, completionTokens);
                seenMask |= 2;
            } else {
                // Any index other than 0 to 2 is rejected with UnknownFieldException.
                if (decodeElementIndex != 2) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                totalTokens = (Integer) beginStructure.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, totalTokens);
                seenMask |= 4;
            }
        }
        // endStructure is called only after the loop has consumed every element the decoder
        // offered.
        beginStructure.endStructure(descriptor);
        return new Usage(seenMask, promptTokens, completionTokens, totalTokens);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Usage usage = (Usage) obj;
        Intrinsics.checkNotNullParameter(usage, "value");
        SerialDescriptor descriptor = UsageSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // A null field is omitted unless the format asks for defaults, in which case an explicit
        // null is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || usage.promptTokens != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, usage.promptTokens);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || usage.completionTokens != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, usage.completionTokens);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || usage.totalTokens != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, usage.totalTokens);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must match descriptor indices 0, 1 and 2, and each entry is nullable because
        // any field can be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Usage takes no type parameters, so no serializers are needed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
