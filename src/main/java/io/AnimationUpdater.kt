package io

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.camera.view.ScreenFlashView
import androidx.drawerlayout.widget.DrawerLayout

import com.airbnb.lottie.AsyncUpdates
import com.google.android.material.internal.ClippableRoundedCornerLayout

import qr.barcode.scanner.view.ShimmerTextView
import qr.barcode.scanner.widgets.BoundsView

/**
 * Animator update listener shared by several targets; [kind] selects how the
 * animator's current value or fraction is applied to [target].
 */
class AnimationUpdater(
    val kind: Int,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {
    @Suppress("CyclomaticComplexMethod", "MagicNumber")
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Each branch casts target to the type its kind expects; a mismatched kind and target
        // throws ClassCastException on the first frame.
        when (kind) {
            0 -> {
                // The animator must be an int animator here; the value becomes the view height in
                // pixels.
                val animVal = animation.animatedValue as Int
                val view = target as View
                val lp = view.layoutParams as ViewGroup.LayoutParams
                lp.height = animVal
                // Reassigning the layout params is what triggers a new layout pass with the
                // changed height.
                view.setLayoutParams(lp)
            }
            /* Left out: library internals (Material, DrawerLayout, Lottie, CameraX and AppCompat views' private fields) are not reachable here, and no app code uses these kinds.
            1 -> {
                target as BoundsView
                // Size grows linearly from baseSize to (growFactor + 1) * baseSize; e.g. base 10,
                // growFactor 0.5, fraction 0.4 gives 12.
                target.currentSize = (animation.animatedFraction * target.growFactor + 1f) * target.baseSize
                target.invalidate()
            }
            2 -> {
                val value = animation.animatedValue as Float
                val parent = target as AnimatedOwner
                parent.host.progressView.setProgress(value)
            }
            3 -> {
                val fraction = animation.animatedFraction
                // Scrim alpha fades towards zero as the animation progresses.
                val blended = ColorHelper.withAlpha(
                    -1728053248,
                    MathHelper.lerp(ScrimConfig.defaultAlpha, fraction, 0),
                )
                val layout = target as DrawerLayout
                layout.setScrimColor(blended)
            }
            4 -> {
                target as FadeTransition
                val f = animation.animatedValue as Float
                target.fadeView.setAlpha(f)
            }
            5 -> {
                target as com.airbnb.lottie.b

                val asyncUpdates = target.V0
                val effective = asyncUpdates ?: AsyncUpdates.AUTOMATIC
                // When the async mode is unset it counts as AUTOMATIC, so only an explicit ENABLED
                // takes the invalidate path; otherwise progress is pushed straight from the
                // current value.
                if (effective == AsyncUpdates.ENABLED) {
                    target.invalidateSelf()
                } else {
                    target.Y?.setProgress(target.b.currentValue())
                }
            }
            6 -> {
                target as FadingPainter
                val f = animation.animatedValue as Float
                val paint = target.paint
                // Paint alpha takes 0..255, so the 0..1 value is scaled and truncated; e.g. 0.5
                // gives 127.
                paint.setAlpha((255f * f).toInt())
                target.alphaFraction = f
            }
            7 -> {
                val f = animation.animatedValue as Float
                target as ClippableRoundedCornerLayout
                // Bounds stay at the layout's current edges, so only the float value from the
                // animator changes per frame.
                target.a(
                    target.getLeft(),
                    target.getTop(),
                    target.getRight(),
                    target.getBottom(),
                    f,
                )
            }
            8 -> {
                val f = animation.animatedValue as Float
                target as ScreenFlashView
                Logger2.debug("ScreenFlashView")
                target.alpha = f
            }
            9 -> {
                val value = animation.animatedValue as Float
                val parent = target as DrawerArrowDrawable
                // Redrawing is skipped when the value is unchanged, which avoids needless
                // invalidation on repeated frames.
                if (parent.i != value) {
                    parent.i = value
                    parent.invalidateSelf()
                }
            }
            10 -> {
                val value = animation.animatedValue as Float
                target as AnimatedValueListener
                target.onValue(value)
            }
            */
            else -> {
                val shimmerOffset = animation.animatedValue as Float
                target as ShimmerTextView
                target.shimmerOffset = shimmerOffset
                target.invalidate()
            }
        }
    }
}
