package qr.barcode.scanner.widgets

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** The credit chip: a coin icon and the number of credits left; a refresh can make the coin jump. */
class CreditLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    class Binding(@JvmField val icon: ImageView, @JvmField val count: TextView)

    @JvmField
    val binding: Binding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_credit, this)
        binding = Binding(findViewById(R.id.icon), findViewById(R.id.count))
    }

    fun setCoinCount(count: Int) {
        binding.count.text = count.toString()
    }

    /** Shows the count; with animate the coin pops in and jiggles (io.SwitchRunnable kind 25). */
    fun refresh(animate: Boolean) {
        if (animate) post { playCoinAnimation() }
    }

    fun playCoinAnimation() {
        val creditLayout = this
        val imageView = creditLayout.binding.icon as ImageView; imageView.scaleX = 0.5f; imageView.scaleY = 0.5f; imageView.alpha = 0f; val animatorSet = AnimatorSet(); val scaleXAnimator = ObjectAnimator.ofFloat(imageView, LinearLayout.SCALE_X, *floatArrayOf(1.3f)); val scaleYAnimator = ObjectAnimator.ofFloat(imageView, LinearLayout.SCALE_Y, *floatArrayOf(1.3f)); val alphaAnimator = ObjectAnimator.ofFloat(imageView, LinearLayout.ALPHA, *floatArrayOf(1.0f)); animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator); animatorSet.setDuration(200L); animatorSet.setInterpolator(OvershootInterpolator()); val animatorSet2 = AnimatorSet(); val jiggleAnimators = ArrayList<Animator>(); for (i in 0 until 3) { val jiggleAnimator = ObjectAnimator.ofFloat(imageView, LinearLayout.ROTATION, *floatArrayOf(0.0f, -7.0f, 7.0f, -4.0f, 4.0f, -2.0f, 2.0f, 0.0f)); jiggleAnimator.setDuration(250L); jiggleAnimator.setInterpolator(AccelerateDecelerateInterpolator()); jiggleAnimators.add(jiggleAnimator) }; animatorSet2.playSequentially(jiggleAnimators); val animatorSet3 = AnimatorSet(); animatorSet3.playTogether(ObjectAnimator.ofFloat(imageView, LinearLayout.SCALE_X, *floatArrayOf(1.0f)), ObjectAnimator.ofFloat(imageView, LinearLayout.SCALE_Y, *floatArrayOf(1.0f))); animatorSet3.setDuration(150L); animatorSet3.setInterpolator(DecelerateInterpolator()); val animatorSet4 = AnimatorSet(); animatorSet4.playSequentially(animatorSet, animatorSet2, animatorSet3); animatorSet4.start()
    }
}
