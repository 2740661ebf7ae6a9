package io

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import qr.barcode.scanner.widgets.ExpandableTextView

/**
 * End of a Q&A item's fold or unfold animation (kind 0): a folded item hides its answer
 * (TaskRunner kind 6); an unfolded one lets the answer wrap its content again.
 */
class ExpandStateListener(private val kind: Int, private val view: ExpandableTextView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> if (view.expanded) {
                view.collapsed = false
                val lp = view.detailView.layoutParams
                lp.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
                view.detailView.layoutParams = lp
            } else {
                view.post(TaskRunner(6, view))
            }
        }
    }
}
