package io

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Kind 11: runs the action when the animation ends (the shutter flash of a capture). */
class AnimatorCallback(@JvmField val kind: Int, @JvmField val action: () -> Any?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        action()
    }
}
