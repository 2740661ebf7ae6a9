package io

import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.DecelerateInterpolator
import qr.barcode.scanner.camerax.view.PreviewLayout

/**
 * End actions of the scan preview's animations, by kind: 15 (the picture has moved up) shows and
 * plays the scanning line and the category animation over it.
 */
class EndActionCallback(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            15 -> {
                val binding = target as PreviewBinding
                binding.scanningLine.visibility = View.VISIBLE
                binding.scanningLine.playAnimation()
                binding.scanningCategories.visibility = View.VISIBLE
                binding.scanningCategories.playAnimation()
            }
        }
        return Unit
    }
}

/** Interpolators of the scan preview, by kind: 1 slows down towards the end. */
class AnimationInterpolator(private val kind: Int) : TimeInterpolator {
    private val decelerate = DecelerateInterpolator()

    override fun getInterpolation(input: Float): Float = when (kind) {
        1 -> decelerate.getInterpolation(input)
        else -> input
    }
}

/** Posted steps that hide a view, by kind: 1 clears the scan preview (pictures, animations). */
class HideAction(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (view as PreviewLayout).resetViews()
        }
    }
}
