package io

import android.util.Size

/** Sizes seen after a rotation: a quarter turn swaps width and height. */
object RotationUtils {
    @JvmStatic
    fun rotate(size: Size, degrees: Int): Size =
        if (degrees % 180 != 0) Size(size.height, size.width) else size
}
