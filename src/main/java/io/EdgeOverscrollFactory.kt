package io

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Density

/**
 * Holder whose equality compares the colour through Color's own equality instead of a plain Long
 * comparison.
 */
class EdgeOverscrollFactory(
    val context: Context,
    val config: Density,
    val color: Color,
    val shape: PaddingValues
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class is compared, so subclasses never equal this type.
        if (other?.javaClass != EdgeOverscrollFactory::class.java) return false
        val other = other as EdgeOverscrollFactory
        if (this.context != other.context) return false
        if (this.config != other.config) return false
        if (this.color != other.color) return false
        if (this.shape != other.shape) return false
        return true
    }

    override fun hashCode(): Int {
        var result = context.hashCode() * 31
        result = (config.hashCode() + result) * 31
        // The colour is folded in through Color.hashCode, keeping the hash consistent with the
        // colour comparison in equals.
        result = (result + color.hashCode()) * 31
        return shape.hashCode() + result
    }
}
