/*
 * Gives the Java CategoryConfig a hand-written kotlinx serializer. deserialize reads elements in
 * whatever order the input gives until DECODE_DONE, records in a bit mask which of the two it saw,
 * and passes that mask with both values to the CategoryConfig constructor. serialize writes both
 * lists in index order. Both directions take their element serializers from
 * CategoryConfig.childSerializers, where index 0 is i18n and index 1 is categories.
 */
package io

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The companion of the Java CategoryConfig: hands out its serializer. */
class CategoryConfigCompanion {
    fun serializer(): KSerializer<CategoryConfig> = CategoryConfigSerializer
}

/**
 * Serializer of CategoryConfig, written as the serialization plugin would for a Kotlin class: two
 * optional lists, i18n and categories, whose element serializers are CategoryConfig.childSerializers.
 */
object CategoryConfigSerializer : KSerializer<CategoryConfig> {
    /**
     * Reads the entry's value and casts it to a serializer of Any?, so one helper can serve both
     * elements.
     */
    @Suppress("UNCHECKED_CAST")
    private fun child(index: Int) = CategoryConfig.childSerializers[index].value as KSerializer<Any?>

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("qr.barcode.scanner.fragment.CategoryConfig") {
        element("i18n", child(0).descriptor, isOptional = true)
        element("categories", child(1).descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): CategoryConfig = decoder.decodeStructure(descriptor) {
        // Bit 1 marks i18n and bit 2 marks categories; input holding only categories ends with
        // seen = 2.
        var seen = 0
        var i18n: Any? = null
        var categories: Any? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                // The value decoded so far goes in as the previous value in case the key repeats.
                0 -> { i18n = decodeSerializableElement(descriptor, 0, child(0), i18n); seen = seen or 1 }
                1 -> { categories = decodeSerializableElement(descriptor, 1, child(1), categories); seen = seen or 2 }
                else -> throw kotlinx.serialization.SerializationException("Unexpected index $index")
            }
        }
        // An element absent from the input stays null, and its bit stays clear in seen.
        CategoryConfig(seen, i18n as List<*>?, categories as List<*>?)
    }

    override fun serialize(encoder: Encoder, value: CategoryConfig) = encoder.encodeStructure(descriptor) {
        encodeSerializableElement(descriptor, 0, child(0), value.i18n)
        encodeSerializableElement(descriptor, 1, child(1), value.categories)
    }
}
