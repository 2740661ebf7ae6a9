package io

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import org.json.JSONObject
import qr.barcode.scanner.anyscan.autolayout.data.ComponentType

/** The JSON of detail layouts: a component's object also holds its "type", which the classes skip. */
val layoutJson = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

/**
 * The components listed in a layout object: its "components" array (the detail answer), or
 * "items" (a group). Entries that are not objects are skipped.
 */
fun parseComponents(data: JSONObject): List<ComponentJson> {
    val array = data.optJSONArray("components") ?: data.optJSONArray("items") ?: return emptyList()
    return (0 until array.length()).mapNotNull { index ->
        array.optJSONObject(index)?.let { ComponentJson(it.optString("type"), it) }
    }
}

/**
 * A component in JSON, through ComponentJson: decoding gives the ComponentData of its "type"
 * (an unknown type is an error); encoding writes the data's fields with its "type".
 */
object ComponentDataSerializer : KSerializer<ComponentData> {
    override val descriptor: SerialDescriptor = JsonElement.serializer().descriptor

    override fun deserialize(decoder: Decoder): ComponentData {
        val element = (decoder as JsonDecoder).decodeJsonElement()
        val data = JSONObject(element.toString())
        return ComponentJson(data.optString("type"), data).toComponentData()
            ?: throw SerializationException("Unknown component: $element")
    }

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ComponentData) {
        val type = ComponentType.entries.first { it.dataClass.isInstance(value) }
        val fields = if (value is GroupData) {
            JsonObject(
                buildMap {
                    value.title?.let { put("title", JsonPrimitive(it)) }
                    value.icon?.let { put("icon", JsonPrimitive(it)) }
                    put("items", layoutJson.encodeToJsonElement(kotlinx.serialization.builtins.ListSerializer(ComponentDataSerializer), value.items as List<ComponentData>))
                }
            )
        } else {
            layoutJson.encodeToJsonElement(type.dataClass.serializer() as KSerializer<Any>, value).jsonObject
        }
        (encoder as JsonEncoder).encodeJsonElement(JsonObject(mapOf("type" to JsonPrimitive(type.type)) + fields))
    }
}
