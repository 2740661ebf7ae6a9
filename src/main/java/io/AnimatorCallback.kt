package io

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Animation ends, by kind: 11 (the capture's flash has faded) runs the given callback. */
class AnimatorCallback(private val kind: Int, private val target: Any?) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            @Suppress("UNCHECKED_CAST")
            11 -> (target as () -> Any?).invoke()
        }
    }
}
