/*
 * Links one recompose scope to its owner. The scope counts as valid only while the owner and the
 * scope exist and the scope reports itself valid. Invalidation is passed on to the owner. release
 * flags the owner for pending invalid scopes, then detaches the owner, anchor and tracked map.
 */
package io

import androidx.compose.runtime.InvalidationResult

class RecomposeScopeState(
    var owner: Interpolator2?
) {
    var flags: Int = 0
    var scope: LocationHolder? = null
    var derivedState: ActionFunction? = null
    var changeCount: Int = 0
    var anchor: InstanceTracker? = null
    var tracked: ScatterMap? = null

    val isValid: Boolean
        get() = owner != null && scope != null && scope!!.isValid()

    fun invalidate(value: Any?): InvalidationResult {
        val interpOwner = owner
        // With no owner, for example after release, the result is InvalidationResult.IGNORED.
        return interpOwner?.invalidate(this, value) ?: InvalidationResult.IGNORED
    }

    fun release() {
        this.owner?.pendingInvalidScopes = true
        this.owner = null
        this.anchor = null
        this.tracked = null
    }

    /**
     * Only the bit with value 32 changes; all other bits in flags are kept.
     */
    fun setSkipping(value: Boolean) {
        if (value) {
            this.flags = this.flags or 32
        } else {
            this.flags = this.flags and 32.inv()
        }
    }

    companion object {

        @JvmStatic
        fun Key(state: androidx.compose.runtime.g, scatterMap: ScatterMap): Boolean {
            val stateMergePolicy = state.c_2 ?: StateMergePolicy.STRUCTURAL
            return !stateMergePolicy.isEqual(state.i().f, scatterMap.get(state))
        }
    }
}
