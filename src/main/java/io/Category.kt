package io

import kotlinx.serialization.Serializable

/**
 * One discovery section: a header title and the items shown in the given style ("highlight" for
 * the popular row, "standard" for the grid).
 */
@Serializable
data class Category(
    @JvmField val id: String = "",
    @JvmField val title: String = "",
    @JvmField val style: String = "standard",
    @JvmField val items: List<ItemSelection> = emptyList(),
)
