package io

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup

/**
 * End of a view animation, by kind: 0 ends the folding of a markdown card's text (its height run
 * down to 0): the text is hidden, and its height is given back to its content for the next
 * unfolding.
 */
class AnimationEndListener(private val kind: Int, private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> {
                view.visibility = View.GONE
                val lp = view.layoutParams
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.layoutParams = lp
            }
        }
    }
}
