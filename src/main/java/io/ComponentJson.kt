/*
 * Converts a type tag plus a JSON payload into ComponentData by matching the tag against
 * ComponentType entries. Groups are built by hand from title, icon and children, with each child
 * converted the same way and failed ones dropped; every other type is decoded by the serializer of
 * its data class.
 */
package io

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer
import org.json.JSONObject
import qr.barcode.scanner.anyscan.autolayout.data.ComponentType

data class ComponentJson(
    val type: String,
    val data: JSONObject
) {
    @OptIn(InternalSerializationApi::class)
    fun toComponentData(): ComponentData? {
        return try {
            val type = ComponentType.entries.find { it.type == type } ?: return null
            when (type) {
                ComponentType.GROUP -> {
                    // Handle group specially since it requires sub-components
                    val title = data.optString("title")
                    val emoji = data.optString("icon")
                    val children = parseComponents(data)
                        .mapNotNull { it.toComponentData() }
                    GroupData(title, emoji, children)
                }

                else -> {
                    // Use serialization for standard components
                    layoutJson.decodeFromString(
                        type.dataClass.serializer(),
                        data.toString()
                    ) as ComponentData
                }
            }
        } catch (e: Exception) {
            // Any failure, including the cast, yields null, as does an unknown tag.
            null
        }
    }
}
