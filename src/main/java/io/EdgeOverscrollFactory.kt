package io

import android.content.Context

/**
 * Holder whose equality compares the colour through ComposeColor.isEqual instead of a plain Long
 * comparison.
 */
class EdgeOverscrollFactory(
    val context: Context,
    val config: OverscrollConfig,
    val color: Long,
    val shape: ExploreState
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so subclasses never equal this type.
        if (other?.javaClass != EdgeOverscrollFactory::class.java) return false
        val other = other as EdgeOverscrollFactory
        if (this.context != other.context) return false
        if (this.config != other.config) return false
        if (!ComposeColor.isEqual(this.color, other.color)) return false
        if (this.shape != other.shape) return false
        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode() * 31
        result = (config.hashCode() + result) * 31
        // The colour is folded in with HashUtils.combine, keeping the hash consistent with the
        // colour comparison in equals.
        result = HashUtils.combine(result, 31, color)
        return shape.hashCode() + result
    }
}
