/*
 * Singleton JSON null element whose content is the literal text null, serialized by
 * JsonNullSerializer.
 */
package io;

@SerializedBy(
        with = JsonNullSerializer.class
)
public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public final String getContent() {
        return "null";
    }

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
