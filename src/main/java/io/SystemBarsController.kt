package io

import android.app.Activity
import android.os.Build
import android.view.View

/**
 * One-off action bound to a target and a flag: for a view it updates the
 * window's system bar appearance, for a block it runs the block when the
 * flag is set.
 */
class SystemBarsController private constructor(
    val kind: Int,
    val target: Any,
    val isDark: Boolean,
) : Block {
    constructor(target: View, isDark: Boolean) : this(0, target, isDark)

    constructor(block: Block, isDark: Boolean) : this(1, block, isDark)

    override fun run(): Any {
        when (kind) {
            0 -> {
                val view0 = target as View
                val ctx = view0.context
                // The view's context must be an Activity itself; a wrapped context fails this
                // cast.
                val activity = ctx as Activity
                val window = activity.window
                val controller = SystemBarsViewHost(view0)
                // The newest matching controller is chosen by API level: 35, then 30, then 26,
                // then the base fallback.
                val swc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    InsetsControllerApi35(window, controller)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    InsetsControllerApi30(window, controller)
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    InsetsControllerApi26(window, controller)
                } else {
                    InsetsControllerBase(window, controller)
                }
                // Light bars are the inverse of the dark flag, so dark content gets light-on-dark
                // bars.
                swc.setLightBars(!isDark)
            }
            else -> {
                // In block mode the flag acts as a gate: the block runs only when it is true.
                if (isDark) {
                    (target as Block).run()
                }
            }
        }
        return Unit
    }
}
