package io;

/**
 * Stateless singleton that reads and writes only primitive JSON elements.
 */
public final class JsonPrimitiveSerializer implements ValueSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    public static final PrimitiveTypeDescriptor descriptor;

    static {
        String name = "kotlinx.serialization.json.JsonPrimitive";
        // Registered as a string-kind primitive descriptor with no type arguments.
        descriptor = DescriptorBuilders.primitive(name, DescriptorKind.STRING, new TypeDescriptor[0]);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        JsonNode element = JsonCodecs.requireJsonDecoder(decoder).decodeElement();
        // Any non-primitive element is rejected with a decoding error at position -1 that names
        // the element's class and text.
        if (!(element instanceof JsonPrimitiveNode)) {
            throw JsonErrors.decodingError(-1, "Unexpected JSON element, expected JsonPrimitive, had " + KotlinClasses.of(element.getClass()), element.toString());
        }
        return (JsonPrimitiveNode) element;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // A value that is not a JsonPrimitiveNode fails here with ClassCastException.
        JsonPrimitiveNode primitive = (JsonPrimitiveNode) value;
        RuntimeChecks.checkParameter(primitive, "value");
        JsonCodecs.requireJsonEncoder(encoder);
        // Null is written through its own serializer; every other primitive is treated as a
        // literal.
        if (primitive instanceof JsonNullNode) {
            encoder.encodeWith(NullNodeSerializer.INSTANCE, JsonNullNode.INSTANCE);
        } else {
            encoder.encodeWith(LiteralNodeSerializer.INSTANCE, (JsonLiteralNode) primitive);
        }
    }
}
