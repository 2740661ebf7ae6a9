package io

/**
 * Colour channel checks of ColorPickerDialog.
 */
object ColorValueHelper {
    /** A channel value in 0..255 is kept; any other value becomes 0. */
    @JvmStatic
    fun inRange(value: Int): Int = if (value in 0..255) value else 0
}
