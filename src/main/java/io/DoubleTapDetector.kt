package io

/**
 * Touch-up state of a dropdown toggle, as TouchActionListener (mode 2) reads and writes it:
 * the time of the last touch-up, whether the last tap was quick (within 300 ms), and the
 * action run on each touch-up. The implementing view delegate supplies all three.
 */
interface DoubleTapDetector {
    var lastTouchUpTime: Long
    var quickTap: Boolean

    fun onTouchUp()
}
