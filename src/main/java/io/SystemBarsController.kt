package io

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat

/**
 * One-off action bound to a target and a flag: for a view it updates the
 * window's system bar appearance, for a block it runs the block when the
 * flag is set.
 */
class SystemBarsController private constructor(
    val kind: Int,
    val target: Any,
    val isDark: Boolean,
) : () -> Any {
    constructor(target: View, isDark: Boolean) : this(0, target, isDark)

    constructor(block: () -> Any, isDark: Boolean) : this(1, block, isDark)

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val view0 = target as View
                val ctx = view0.context
                // The view's context must be an Activity itself; a wrapped context fails this
                // cast.
                val activity = ctx as Activity
                val window = activity.window
                // WindowInsetsControllerCompat picks the newest matching controller by API level:
                // 35, then 30, then 26, then the base fallback.
                val swc = WindowCompat.getInsetsController(window, view0)
                // Light bars are the inverse of the dark flag, so dark content gets light-on-dark
                // bars.
                swc.isAppearanceLightStatusBars = !isDark
            }
            else -> {
                // In block mode the flag acts as a gate: the block runs only when it is true.
                if (isDark) {
                    (target as () -> Any).invoke()
                }
            }
        }
        return Unit
    }
}
