/*
 * Applies each frame of a value animator to an expandable text view. Mode 0 treats the animated
 * value as an Int height for the detail view; any other mode treats it as a Float angle for the
 * arrow.
 */
package io

import android.animation.ValueAnimator
import qr.barcode.scanner.widgets.ExpandableTextView

class ExpandAnimationListener(
    val expandableView: ExpandableTextView,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val view = expandableView
        when (mode) {
            0 -> {
                val layerHeight =
                    (animation.animatedValue as Int)
                val targetView = view.detailView
                val layoutParams = targetView.layoutParams
                layoutParams.height = layerHeight
                // The layout params are assigned back so the view takes the new height.
                targetView.layoutParams = layoutParams
                view.requestLayout()
            }
            else -> {
                // The angle is stored on the view, then applied to the arrow.
                view.arrowRotation =
                    (animation.animatedValue as Float)
                view.arrowView.rotation = view.arrowRotation
            }
        }
    }
}
