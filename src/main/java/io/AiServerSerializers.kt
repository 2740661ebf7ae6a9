/*
 * Hand-written kotlinx serializers for the AI server's reply envelope and its streamed chat
 * chunks. Each deserializer loops over decodeElementIndex and keeps fields by index. It sets one
 * bit per field seen in a mask and hands that mask to the type's constructor. The serializers
 * write the fields back in descriptor index order. The companion classes give out these
 * serializers: ApiResponse's builds one around the serializer of its data type, and the chunk's
 * returns the single object.
 */
package io

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** Serializer lookup of ApiResponse (kotlinx finds it through the static Companion field). */
class ApiResponseCompanion {
    /**
     * A new envelope serializer is built around the given data serializer on each call.
     */
    fun serializer(typeSerial0: KSerializer<*>): KSerializer<ApiResponse<*>> = ApiResponseSerializer(typeSerial0)
}

/**
 * The envelope {data, token, code, message}; data is read with the serializer of the type the
 * call asks for. Fields missing from the reply are reported by ApiResponse's constructor.
 */
@Suppress("UNCHECKED_CAST")
class ApiResponseSerializer(dataSerializer: KSerializer<*>) : KSerializer<ApiResponse<*>> {
    /**
     * The data serializer is cast to Any and made nullable, so a JSON null in data decodes to
     * null.
     */
    private val dataSerializer = (dataSerializer as KSerializer<Any>).nullable

    /**
     * ApiResponse's own descriptor is reused, so indices 0 to 3 stand for data, token, code and
     * message.
     */
    override val descriptor: SerialDescriptor = ApiResponse.descriptor

    override fun deserialize(decoder: Decoder): ApiResponse<*> = decoder.decodeStructure(descriptor) {
        // Bits of the fields read are data 1, token 2, code 4 and message 8. For example, a reply
        // with only code and message gives 4 or 8 = 12.
        var seen = 0
        var data: Any? = null
        var token: String? = null
        var code = 0
        var message: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { data = decodeNullableSerializableElement(descriptor, 0, dataSerializer); seen = seen or 1 }
                1 -> { token = decodeNullableSerializableElement(descriptor, 1, String.serializer().nullable); seen = seen or 2 }
                2 -> { code = decodeIntElement(descriptor, 2); seen = seen or 4 }
                3 -> { message = decodeNullableSerializableElement(descriptor, 3, String.serializer().nullable); seen = seen or 8 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        // Absent fields stay at their start values: code is 0 and the others are null. The mask
        // tells the constructor which of them were really sent.
        ApiResponse<Any?>(seen, data, token, code, message)
    }

    override fun serialize(encoder: Encoder, value: ApiResponse<*>) = encoder.encodeStructure(descriptor) {
        // Every field is written, nulls included; the chunk serializer instead leaves out its null
        // optional fields.
        encodeNullableSerializableElement(descriptor, 0, dataSerializer, value.data)
        encodeNullableSerializableElement(descriptor, 1, String.serializer().nullable, value.token)
        encodeIntElement(descriptor, 2, value.code)
        encodeNullableSerializableElement(descriptor, 3, String.serializer().nullable, value.message)
    }
}

class ChatCompletionChunkCompanion {
    fun serializer(): KSerializer<ChatCompletionChunk> = ChatCompletionChunkSerializer
}

/** One `data:` line of the streamed chat, in the OpenAI chunk shape. */
object ChatCompletionChunkSerializer : KSerializer<ChatCompletionChunk> {
    /**
     * The order of the elements fixes the indices that deserialize switches on. Only usage and
     * system_fingerprint are marked optional.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.ChatCompletionChunk") {
        element("id", String.serializer().descriptor)
        element("created", Long.serializer().descriptor)
        element("model", String.serializer().descriptor)
        element("choices", ListSerializer(Choice.serializer()).descriptor)
        element("usage", UsageSerializer.INSTANCE.descriptor, isOptional = true)
        element("system_fingerprint", String.serializer().descriptor, isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ChatCompletionChunk = decoder.decodeStructure(descriptor) {
        // Bits are id 1, created 2, model 4, choices 8, usage 16 and fingerprint 32. A chunk with
        // just the four required fields gives 1+2+4+8 = 15.
        var seen = 0
        var id: String? = null
        var created = 0L
        var model: String? = null
        var choices: List<Choice>? = null
        var usage: Usage? = null
        var fingerprint: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { id = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { created = decodeLongElement(descriptor, 1); seen = seen or 2 }
                2 -> { model = decodeStringElement(descriptor, 2); seen = seen or 4 }
                // Choices are read with the list serializer kept in
                // ChatCompletionChunk.childSerializers at index 3, while serialize builds
                // ListSerializer(Choice.serializer()) anew.
                3 -> { choices = decodeSerializableElement(descriptor, 3, ChatCompletionChunk.childSerializers[3] as KSerializer<List<Choice>>); seen = seen or 8 }
                // Usage is read as nullable, so "usage": null yields null and still sets bit 16.
                4 -> { usage = decodeNullableSerializableElement(descriptor, 4, (UsageSerializer.INSTANCE as KSerializer<Usage>).nullable); seen = seen or 16 }
                5 -> { fingerprint = decodeNullableSerializableElement(descriptor, 5, String.serializer().nullable); seen = seen or 32 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw kotlinx.serialization.SerializationException("Unknown index $index")
            }
        }
        // Created stays 0 when absent, and the other fields stay null; the mask passed in records
        // what the stream held.
        ChatCompletionChunk(seen, id, created, model, choices, usage, fingerprint)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ChatCompletionChunk) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.id)
        encodeLongElement(descriptor, 1, value.created)
        encodeStringElement(descriptor, 2, value.model)
        encodeSerializableElement(descriptor, 3, ListSerializer(Choice.serializer()), value.choices)
        // Null usage and fingerprint are left out of the output instead of being written as null.
        // Id, created, model and choices are written every time.
        value.usage?.let { encodeSerializableElement(descriptor, 4, UsageSerializer.INSTANCE as KSerializer<Usage>, it) }
        value.systemFingerprint?.let { encodeStringElement(descriptor, 5, it) }
    }
}
