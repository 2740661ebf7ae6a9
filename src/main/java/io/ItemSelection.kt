package io

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One discovery item as the category config lists it (name, labelIcon, image, title, desc). The
 * name is the scan type it selects ("qrcode" for the code scanner, else an AI category) and the
 * title is the label shown for it.
 */
@Serializable
data class ItemSelection(
    @JvmField @SerialName("name") val type: String = "",
    @JvmField val labelIcon: String = "",
    @JvmField val image: String = "",
    @JvmField @SerialName("title") val label: String = "",
    @JvmField val desc: String = "",
) {
    /** The code scanner is part of the app and shows without a translation entry. */
    fun isBuiltIn(): Boolean = type == "qrcode"
}
