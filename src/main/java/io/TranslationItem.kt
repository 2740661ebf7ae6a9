package io

import kotlinx.serialization.Serializable

/** Translated texts of one discovery category or item, keyed by its id or name. */
@Serializable
data class TranslationItem(
    val labelIcon: String = "",
    val title: String = "",
    val desc: String = "",
)
