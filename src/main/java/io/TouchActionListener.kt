/*
 * Picks one of several touch behaviors by mode. Modes 0 and 1 hide the keyboard for two detail
 * activities, mode 2 tracks quick taps on a DoubleTapDetector, and any other mode clears a
 * SearchView's focus. Every branch returns false, so the touch is never consumed.
 */
package io

import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.google.android.material.search.SearchView

import qr.barcode.scanner.anyscan.AnyscanDetailActivity
import qr.barcode.scanner.anyscan.AnyscanDetailOldActivity

/**
 * target must be the type its mode expects, or the cast throws ClassCastException.
 */
class TouchActionListener(val mode: Int, val target: Any) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = when (mode) {
        0 -> (target as AnyscanDetailActivity).run {
            val imm = getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            false
        }

        1 -> (target as AnyscanDetailOldActivity).run {
            val imm = getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
            false
        }

        2 -> (target as DoubleTapDetector).run {
            if (event!!.action == MotionEvent.ACTION_UP) {
                val elapsed = System.currentTimeMillis() - lastTouchUpTime
                // A gap outside 0..300 ms breaks the quick tap sequence
                if (elapsed !in 0L..300L) quickTap = false
                // onTouchUp sees quickTap already cleared when the gap was too long: ups 200 ms
                // apart keep it true, while ups 500 ms apart make it false.
                onTouchUp()
                quickTap = true
                lastTouchUpTime = System.currentTimeMillis()
            }
            false
        }

        else -> with(target as SearchView) {
            if (softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) clearFocusAndHideKeyboard()
            false
        }
    }
}
