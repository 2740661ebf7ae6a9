/*
 * Converts PropertyData to and from kotlinx.serialization formats through one shared instance. Its
 * five-element descriptor is built once in the static block. deserialize collects values and a bit
 * mask of the elements present, then builds PropertyData from both. serialize writes title every
 * time and writes each other element only when it is not at its default or the format asks for
 * defaults. childSerializers lists the element serializers in index order.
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
import kotlinx.serialization.internal.StringSerializer;

import qr.barcode.scanner.anyscan.autolayout.data.PropertyData;

/**
 * Serializer of PropertyData, in the form of the plugin's generated ones: elements name, title
 * (required), content (nullable), style and value, in the order of the deserialization
 * constructor.
 */
public final class PropertyDataSerializer implements GeneratedSerializer {
    public static final PropertyDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor needs a reference to this
        // serializer.
        PropertyDataSerializer serializer = new PropertyDataSerializer();
        INSTANCE = serializer;
        // The second argument of addElement marks an element optional; title is the only one given
        // false.
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("qr.barcode.scanner.anyscan.autolayout.data.PropertyData", serializer, 5);
        d.addElement("name", true);
        d.addElement("title", false);
        d.addElement("content", true);
        d.addElement("style", true);
        d.addElement("value", true);
        descriptor = d;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder c = decoder.beginStructure(desc);
        String name = null;
        String title = null;
        String content = null;
        int style = 0;
        int value = 0;
        // Bits: name 1, title 2, content 4, style 8, value 16. Input holding only title and style
        // gives 2 | 8 = 10.
        int seen = 0;
        while (true) {
            int index = c.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    name = c.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    title = c.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // content is decoded as nullable, so an explicit null in the input is
                    // accepted.
                    content = (String) c.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, content);
                    seen |= 4;
                    break;
                case 3:
                    style = c.decodeIntElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    value = c.decodeIntElement(desc, 4);
                    seen |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 stops decoding with this exception.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed after DECODE_DONE and before the object is built.
        c.endStructure(desc);
        return new PropertyData(seen, name, title, content, style, value);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PropertyData value = (PropertyData) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure(desc);
        // Elements equal to their defaults are left out unless the format asks for defaults.
        if (c.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.name, "")) {
            c.encodeStringElement(desc, 0, value.name);
        }
        // title has no default, so it is written every time.
        c.encodeStringElement(desc, 1, value.title);
        // A null content is skipped, so it reads back as absent.
        if (c.shouldEncodeElementDefault(desc, 2) || value.content != null) {
            c.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.content);
        }
        // A style of 0 is left out, while a style of 3 is written; value at index 4 follows the
        // same rule.
        if (c.shouldEncodeElementDefault(desc, 3) || value.style != 0) {
            c.encodeIntElement(desc, 3, value.style);
        }
        if (c.shouldEncodeElementDefault(desc, 4) || value.value != 0) {
            c.encodeIntElement(desc, 4, value.value);
        }
        c.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // The positions must match the descriptor indices. Index 2 is a nullable string because
        // content may be null.
        return new KSerializer[]{string, string, BuiltinSerializersKt.getNullable(string), IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // PropertyData has no type parameters, so this array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Every call returns the same descriptor object built in the static block.
        return descriptor;
    }
}
