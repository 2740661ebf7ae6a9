/*
 * Serializes LikeRequest by hand with kotlinx.serialization. The descriptor names four elements in
 * a fixed order. Decoding reads them in whatever order the input gives, into locals plus a bitmask
 * of those seen, and encoding writes all four. LikeRequestCompanion hands out the same serializer
 * object.
 */
package io

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

class LikeRequestCompanion {
    fun serializer(): KSerializer<LikeRequest> = LikeRequestSerializer
}

/** A like sent to the AI server: {planId, url, flag, feedbackType}; only flag is required. */
object LikeRequestSerializer : KSerializer<LikeRequest> {
    /**
     * These element indexes (planId 0, url 1, flag 2, feedbackType 3) are the ones the decode and
     * encode blocks use, so reordering the elements here breaks both.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("io.LikeRequest") {
        element("planId", String.serializer().descriptor, isOptional = true)
        element("url", String.serializer().descriptor, isOptional = true)
        element("flag", Int.serializer().descriptor)
        element("feedbackType", String.serializer().descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): LikeRequest = decoder.decodeStructure(descriptor) {
        // One bit per element seen: planId 1, url 2, flag 4, feedbackType 8. For example, input
        // holding only url and flag gives 6, which is passed as LikeRequest's first constructor
        // argument.
        var seen = 0
        var planId: String? = null
        var url: String? = null
        var flag = 0
        var feedbackType: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { planId = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { url = decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { flag = decodeIntElement(descriptor, 2); seen = seen or 4 }
                3 -> { feedbackType = decodeStringElement(descriptor, 3); seen = seen or 8 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("Unknown index $index")
            }
        }
        LikeRequest(seen, flag, planId, url, feedbackType)
    }

    override fun serialize(encoder: Encoder, value: LikeRequest) = encoder.encodeStructure(descriptor) {
        // All four elements are written on every encode, the optional ones included.
        encodeStringElement(descriptor, 0, value.planId)
        encodeStringElement(descriptor, 1, value.url)
        encodeIntElement(descriptor, 2, value.flag)
        encodeStringElement(descriptor, 3, value.feedbackType)
    }
}
