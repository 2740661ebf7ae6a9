package io

import androidx.compose.foundation.MutatePriority

/**
 * A scroll target that takes raw scroll deltas and runs scroll blocks at a given priority.
 */
public interface ScrollController {
    /**
     * Applies [delta] and returns the part of it that was consumed.
     */
    public fun dispatchRawDelta(delta: Float): Float

    /**
     * Runs [block] as a scroll with the given [mutatePriority].
     */
    public suspend fun scroll(
        mutatePriority: MutatePriority,
        block: suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit
    )

    /**
     * Whether a scroll is currently running.
     */
    public val isScrollInProgress: Boolean

    /**
     * Whether scrolling forward is possible; true unless overridden.
     */
    public fun canScrollForward(): Boolean = true

    /**
     * Whether scrolling backward is possible; true unless overridden.
     */
    public fun canScrollBackward(): Boolean = true
}
