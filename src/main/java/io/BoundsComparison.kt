package io

import android.graphics.Rect
import kotlin.math.abs

/** Compares two lists of detected boxes, so BoundsView ignores repeats and jitter. */
object BoundsComparison {
    @JvmStatic
    fun isSame(a: List<Rect>, b: List<Rect>): Boolean = a == b

    /** Same count, and every edge within 10 px of the other list's box at the same place. */
    @JvmStatic
    fun isNearlySame(a: List<Rect>, b: List<Rect>): Boolean {
        if (a.size != b.size) return false
        return a.indices.all { i ->
            abs(a[i].left - b[i].left) <= 10 && abs(a[i].top - b[i].top) <= 10 &&
                abs(a[i].right - b[i].right) <= 10 && abs(a[i].bottom - b[i].bottom) <= 10
        }
    }
}
