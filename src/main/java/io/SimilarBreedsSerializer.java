/*
 * Encodes and decodes SimilarBreeds as a structure named similar_breeds with a single element,
 * breeds, whose serializer is taken lazily from SimilarBreeds.SERIALIZERS[0]. Decoding reads
 * element indexes until it gets -1 and accepts only index 0. It records whether breeds appeared in
 * a mask that it passes to the SimilarBreeds constructor. Encoding always writes breeds at index 0
 * with the same serializer.
 */
package io;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class SimilarBreedsSerializer implements SerializerBase {
    public static final SimilarBreedsSerializer INSTANCE;
    private static final SerialDescriptorSpec descriptor;

    static {
        // The descriptor is built around this same instance, so both static fields refer to one
        // serializer.
        SimilarBreedsSerializer similarBreedsSerializer = new SimilarBreedsSerializer();
        INSTANCE = similarBreedsSerializer;
        PluginDescriptor pluginDescriptor = new PluginDescriptor("similar_breeds", similarBreedsSerializer, 1);
        // Index 0 is the only element, which matches the one index that deserialize accepts.
        pluginDescriptor.addElement("breeds", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(DecoderSpec decoder) {
        SerialDescriptorSpec desc = descriptor;
        CompositeDecoderSpec composite = decoder.beginStructure(desc);
        LazyValue[] lazySerializers = SimilarBreeds.SERIALIZERS;
        List list = null;
        boolean reading = true;
        int seenFields = 0;
        // Read elements until the decoder reports the end of the structure
        while (reading) {
            // For example, an input with breeds yields index 0, which reads the list and sets the
            // mask to 1; then -1 ends the loop and gives SimilarBreeds(1, list). An input without
            // breeds goes straight to -1 and gives SimilarBreeds(0, null).
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 or -1 counts as an unknown field.
                    throw new UnknownFieldException(index);
                }
                // The list read so far is passed in as the previous value for this element.
                list = (List) composite.decodeSerializableElement(desc, 0, (TypeSerializer) lazySerializers[0].getValue(), list);
                seenFields = 1;
            }
        }
        // The structure is ended only after the loop has read every element.
        composite.endStructure(desc);
        return new SimilarBreeds(seenFields, list);
    }

    @Override
    public final void serialize(EncoderSpec encoder, Object value) {
        SimilarBreeds similarBreeds = (SimilarBreeds) value;
        // A null value fails here, before any output is written.
        Checks.checkParameterNotNull(similarBreeds, "value");
        SerialDescriptorSpec desc = descriptor;
        EncoderSpec composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, (TypeSerializer) SimilarBreeds.SERIALIZERS[0].getValue(), similarBreeds.breeds);
        composite.endStructure(desc);
    }

    @Override
    public final TypeSerializer[] childSerializers() {
        // Returns a new array on each call, holding the element's serializer.
        return new TypeSerializer[]{(TypeSerializer) SimilarBreeds.SERIALIZERS[0].getValue()};
    }

    @Override
    public final TypeSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return SerializerArrays.EMPTY;
    }

    @Override
    public final SerialDescriptorSpec getDescriptor() {
        return descriptor;
    }
}
