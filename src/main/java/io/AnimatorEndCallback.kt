package io

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Kind 9: runs the given task when the animation ends (the next tip after a fade-out). */
class AnimatorEndCallback(@JvmField val kind: Int, @JvmField val task: Runnable) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        task.run()
    }
}
