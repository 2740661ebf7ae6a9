/*
 * Pointer icon identified only by an integer type: two instances are equal exactly when their
 * types match, and the hash code is the type itself.
 */
package io

internal class AndroidPointerIconType(
    val type: Int
) : androidx.compose.ui.input.pointer.PointerIcon {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AndroidPointerIconType
        return type == other.type
    }

    override fun hashCode(): Int = type

    override fun toString(): String = "AndroidPointerIcon(type=$type)"
}
