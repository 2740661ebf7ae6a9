/*
 * A kotlinx.serialization serializer for JsonPrimitive values that works only with JSON encoders
 * and decoders. Decoding reads one whole JsonElement and rejects objects and arrays. Encoding
 * hands JsonNull and literals to the library's own serializers. One static descriptor, of
 * primitive kind STRING, is shared by every use.
 */
package io;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonExceptionsKt;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    public static final SerialDescriptor descriptor;

    static {
        // The descriptor has no element descriptors and its builder adds nothing, so it carries
        // only this name and the STRING kind.
        String name = "kotlinx.serialization.json.JsonPrimitive";
        descriptor = SerialDescriptorsKt.buildSerialDescriptor(name, PrimitiveKind.STRING.INSTANCE, new SerialDescriptor[0], builder -> kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // asJsonDecoder throws when the decoder is not a JSON decoder, so this serializer cannot
        // decode other formats.
        JsonElement element = JsonElementSerializersKt.asJsonDecoder(decoder).decodeJsonElement();
        // For example, the input {"a":1} decodes to a JsonObject and fails here. The message names
        // the element's Kotlin class, and the element's text is passed along as the input.
        if (!(element instanceof JsonPrimitive)) {
            throw JsonExceptionsKt.JsonDecodingException(-1, "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(element.getClass()), element.toString());
        }
        return (JsonPrimitive) element;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a JsonPrimitive fails here with ClassCastException.
        JsonPrimitive primitive = (JsonPrimitive) value;
        // A null value passes the cast above and is rejected here.
        Intrinsics.checkNotNullParameter(primitive, "value");
        // This call is made for its check that the encoder is a JSON encoder, and it throws
        // otherwise.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        // Null is written through its own serializer; every other primitive is treated as a
        // literal (the library's literal serializer is package-private; the element serializer hands a literal to it).
        if (primitive instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.encodeSerializableValue(JsonElementSerializer.INSTANCE, (JsonLiteral) primitive);
        }
    }
}
