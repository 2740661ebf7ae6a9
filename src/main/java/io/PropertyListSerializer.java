/*
 * Serializer for PropertyList with a single element, properties, whose list serializer comes
 * lazily from PropertyList.serializers[0]. deserialize reads elements until the decoder signals
 * the end and records in a mask whether properties appeared. serialize always writes the element.
 */
package io;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

public final class PropertyListSerializer implements SerializerBase {
    public static final PropertyListSerializer INSTANCE = new PropertyListSerializer();
    private static final TypeDescriptor descriptor;

    static {
        GeneratedDescriptor propertyDescriptor = new GeneratedDescriptor("property", INSTANCE, 1);
        // The flag is false, and serialize writes properties unconditionally.
        propertyDescriptor.addElement("properties", false);
        descriptor = propertyDescriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor desc = getDescriptor();
        StructureDecoder structure = decoder.beginStructure(desc);
        LazyValue[] serializers = PropertyList.serializers;
        int decoding = 1;
        List list = null;
        int mask = 0;
        while (decoding != 0) {
            // -1 ends the loop and index 0 decodes properties. Any other index throws
            // UnknownFieldException, so unknown keys are never skipped.
            int index = structure.decodeElementIndex(desc);
            if (index == -1) {
                decoding = 0;
            } else if (index == 0) {
                // The earlier list is passed back in, so a repeated key is decoded with its
                // previous value available.
                list = (List) structure.decodeSerializableElement(desc, 0, (ValueSerializer) serializers[0].getValue(), list);
                // Mask 1 tells the PropertyList constructor that properties was present; if it
                // never appears, the mask stays 0 and list stays null.
                mask = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // endStructure is reached only after -1, once every element has been consumed.
        structure.endStructure(desc);
        return new PropertyList(mask, list);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        PropertyList propertyList = (PropertyList) obj;
        Intrinsics.checkNotNullParameter(propertyList, "value");
        TypeDescriptor desc = getDescriptor();
        ValueEncoder structure = encoder.beginStructure(desc);
        structure.encodeSerializableElement(desc, 0, (ValueSerializer) PropertyList.serializers[0].getValue(), propertyList.properties);
        structure.endStructure(desc);
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{(ValueSerializer) PropertyList.serializers[0].getValue()};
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
