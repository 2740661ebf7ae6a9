/*
 * Serializes JsonObject as a map from String keys to JsonElement values through the built-in map
 * serializer. It shares JsonObjectSerializer's descriptor, so schemas see it as a standard JSON
 * object.
 */
package io;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class MapSerializer implements KSerializer {

    public static final SerialDescriptor DESCRIPTOR;

    public static final MapSerializer INSTANCE = new MapSerializer();

    static {
        DESCRIPTOR = JsonObjectSerializer.INSTANCE.getDescriptor();
    }

    @Override // io.KSerializer
    public final JsonObject deserialize(Decoder decoder) {
        // Called only for its check: it throws unless the decoder is a JSON decoder, and the
        // result is unused.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        // The decoded map is wrapped in a new JsonObject; the cast is needed because the generic
        // serializer returns Object.
        return new JsonObject((Map) BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override // io.KSerializer
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // io.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        JsonObject value = (JsonObject) obj;
        // A value that is not a JsonObject fails at the cast above, and a null value fails at this
        // check.
        Intrinsics.checkNotNullParameter(value, "value");
        JsonElementSerializersKt.asJsonEncoder(encoder);
        BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).serialize(encoder, value);
    }
}
