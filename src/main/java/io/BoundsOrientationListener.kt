package io

import android.content.Context
import android.view.OrientationEventListener
import qr.barcode.scanner.widgets.BoundsView

/** Keeps BoundsView's rotationDegrees at the device orientation, rounded to a quarter turn. */
class BoundsOrientationListener(context: Context, private val view: BoundsView) : OrientationEventListener(context) {
    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        val degrees = ((orientation + 45) / 90 % 4) * 90
        if (view.rotationDegrees != degrees) {
            view.rotationDegrees = degrees
            view.invalidate()
        }
    }
}
