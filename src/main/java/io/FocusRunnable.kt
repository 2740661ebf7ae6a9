package io

import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Posted view steps, by kind: 0 and 1 bring a view that was added flat and transparent (a markdown
 * card, kind 0, or its text, kind 1) into sight, unfolding from its top edge over 300 ms.
 * Other kinds are other screens' (a kind that is not known does nothing).
 */
class FocusRunnable(private val kind: Int, private val view: View) : Runnable {
    override fun run() {
        when (kind) {
            0, 1 -> view.animate()
                .alpha(1f)
                .scaleY(1f)
                .setDuration(300L)
                .setInterpolator(DecelerateInterpolator(1.5f))
                .start()
        }
    }
}
