package io

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import qr.barcode.scanner.anyscan.welcome.WelcomeActivity

/** Animation ends by kind; 3: the welcome's reveal has covered the screen, so the welcome closes. */
class IndexedAnimatorListener(val kind: Int, val target: Any) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            3 -> (target as WelcomeActivity).finishWelcome()
        }
    }
}
