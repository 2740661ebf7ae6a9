package io;

import java.util.Map;

/**
 * Serializes a JSON object as a map from string keys to JSON elements.
 */
public final class MapSerializer implements KSerializer {

    public static final JsonObjectDescriptor DESCRIPTOR;

    public static final MapSerializer INSTANCE = new MapSerializer();

    static {
        DESCRIPTOR = JsonObjectDescriptor.INSTANCE;
    }

    @Override // io.KSerializer
    public final JsonObject deserialize(Decoder decoder) {
        // Both directions check the decoder or encoder first, before any map is read or written.
        JsonElementChecks.verify(decoder);
        return new JsonObject((Map) BuiltinSerializers.mapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override // io.KSerializer
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override // io.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        JsonObject value = (JsonObject) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        JsonElementChecks.verify(encoder);
        BuiltinSerializers.mapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).serialize(encoder, value);
    }
}
