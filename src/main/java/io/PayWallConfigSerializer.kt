/*
 * Converts PayWallConfig to and from any kotlinx.serialization format. The descriptor fixes each
 * element's index. deserialize reads elements in whatever order the decoder reports them, records
 * which indices arrived in a bit mask, and passes that mask with the raw values to PayWallConfig.
 * serialize always writes the four required elements and writes the optional ones only when they
 * differ from their defaults or the format asks for defaults. The child helper supplies the
 * serializers for the collection elements at indices 2, 4 and 6.
 */
package io

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * Serializer of the Java PayWallConfig, written as the serialization plugin would: name, plans,
 * defaultPlan and planRecommendation are required, desc, duration and i18n optional; the element
 * serializers of the collections are PayWallConfig.$childSerializers.
 */
object PayWallConfigSerializer : KSerializer<PayWallConfig> {
    /**
     * Takes the value of the entry at that index of PayWallConfig.$childSerializers and casts it
     * so it accepts Any? values; only indices 2, 4 and 6 are used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun child(index: Int) = PayWallConfig.`$childSerializers`[index].value as KSerializer<Any?>

    /**
     * The order of these calls sets the indices that deserialize and serialize rely on: name 0,
     * desc 1, plans 2, defaultPlan 3, planRecommendation 4, duration 5, i18n 6. Reordering them
     * breaks both methods.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("qr.barcode.scanner.billing.PayWallConfig") {
        element<String>("name")
        element<String>("desc", isOptional = true)
        element("plans", child(2).descriptor)
        element<String>("defaultPlan")
        element("planRecommendation", child(4).descriptor)
        element<Long>("duration", isOptional = true)
        element("i18n", child(6).descriptor, isOptional = true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PayWallConfig = decoder.decodeStructure(descriptor) {
        // The bit (1 shl index) is set for each element read. Input with only name, plans,
        // defaultPlan and planRecommendation gives 1 + 4 + 8 + 16 = 29.
        var seen = 0
        var name: String? = null
        var desc: String? = null
        var plans: Any? = null
        var defaultPlan: String? = null
        var recommendation: Any? = null
        var duration = 0L
        var i18n: Any? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> { name = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { desc = decodeStringElement(descriptor, 1); seen = seen or 2 }
                // The earlier plans value is passed back to the decoder, so a format that repeats
                // the element can build on it.
                2 -> { plans = decodeSerializableElement(descriptor, 2, child(2), plans); seen = seen or 4 }
                3 -> { defaultPlan = decodeStringElement(descriptor, 3); seen = seen or 8 }
                4 -> { recommendation = decodeSerializableElement(descriptor, 4, child(4), recommendation); seen = seen or 16 }
                5 -> { duration = decodeLongElement(descriptor, 5); seen = seen or 32 }
                6 -> { i18n = decodeSerializableElement(descriptor, 6, child(6), i18n); seen = seen or 64 }
                else -> throw SerializationException("Unexpected index $index")
            }
        }
        // The mask goes first. The casts are unchecked, and a required element that never arrived
        // reaches the constructor as null.
        PayWallConfig(
            seen, name, desc, plans as List<String>?, defaultPlan, recommendation as Map<String, String>?,
            duration, i18n as Map<String, Map<String, String>>?
        )
    }

    override fun serialize(encoder: Encoder, value: PayWallConfig) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
        // desc is left out when it equals "", unless the format asks for defaults.
        if (shouldEncodeElementDefault(descriptor, 1) || value.desc != "") encodeStringElement(descriptor, 1, value.desc)
        encodeSerializableElement(descriptor, 2, child(2), value.plans)
        encodeStringElement(descriptor, 3, value.defaultPlan)
        encodeSerializableElement(descriptor, 4, child(4), value.planRecommendation)
        // A duration of -1 is skipped. The "welcome" paywall's 86,400,000 ms is written, while the
        // "default" paywall's -1 is not.
        if (shouldEncodeElementDefault(descriptor, 5) || value.duration != -1L) encodeLongElement(descriptor, 5, value.duration)
        // An empty i18n map is left out in the same way.
        if (shouldEncodeElementDefault(descriptor, 6) || value.i18n.isNotEmpty()) encodeSerializableElement(descriptor, 6, child(6), value.i18n)
    }
}
