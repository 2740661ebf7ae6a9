/*
 * Runs one deferred layout step and then detaches itself. Mode 0 centers a CategoryImageView over
 * a Rect once the view's size is known. Any other mode sets a Toolbar's top padding to the status
 * bar height and hands the credit menu item's CreditLayout to a DiscoveryFragment. Each branch
 * removes the listener before doing its work, so the work happens on the first layout change only.
 */
package io

import all.qrcodescanner.barcode.qrcode.scanner.R

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import qr.barcode.scanner.fragment.DiscoveryFragment
import qr.barcode.scanner.widgets.CategoryImageView
import qr.barcode.scanner.widgets.CreditLayout

class OneShotLayoutListener(val target: ViewGroup, val payload: Any?, val mode: Int) :
        View.OnLayoutChangeListener {

    override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        when (mode) {
            0 -> {
                view.removeOnLayoutChangeListener(this)
                val touchBar = view as CategoryImageView
                // The view's center lands on the rect's center: for a 100x40 view over a rect
                // centered at (300, 200), x becomes 250 and y becomes 180.
                val halfWidth = touchBar.width / 2
                val halfHeight = touchBar.height / 2
                val targetRect = payload as Rect
                val centerX = targetRect.exactCenterX()
                val centerY = targetRect.exactCenterY()
                // Center the image on the rect, snapped to whole pixels
                touchBar.x = (centerX - halfWidth).toInt().toFloat()
                touchBar.y = (centerY - halfHeight).toInt().toFloat()
            }
            else -> {
                view.removeOnLayoutChangeListener(this)
                val statusHeight = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
                val toolbar = target as Toolbar
                // Only the top padding changes, which pushes the toolbar content below the status
                // bar.
                toolbar.setPadding(
                        toolbar.paddingLeft,
                        statusHeight,
                        toolbar.paddingRight,
                        toolbar.paddingBottom
                )
                val item = toolbar.menu.findItem(R.id.action_credit)
                val creditLayout = item.actionView as CreditLayout
                val discoveryFragment = payload as DiscoveryFragment
                // The fragment receives the action view that is inflated for the credit menu item.
                discoveryFragment.creditLayout = creditLayout
            }
        }
    }
}
