/*
 * Keeps a slide offset function with its animation spec, giving them value equality, hashing and a
 * readable string built from both fields.
 */
package io

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/**
 * Pairs a slide offset function with the animation spec that drives it.
 */
class SlideState(slideOffset: (IntSize) -> IntOffset, val animationSpec: FiniteAnimationSpec<IntOffset>) {
    /**
     * The cast throws ClassCastException if the given function is not a Lambda instance.
     */
    val slideOffset: Lambda<*> = slideOffset as Lambda<*>

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is SlideState) {
                if (slideOffset == other.slideOffset && animationSpec == other.animationSpec) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash combines the same two fields equals compares, e.g. offset hash 2 and spec hash
        // 5 give 67.
        val i = slideOffset.hashCode() * 31
        return animationSpec.hashCode() + i
    }

    override fun toString(): String {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + animationSpec + ")"
    }
}
