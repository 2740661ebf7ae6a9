package io

import android.graphics.Color
import android.view.View
import android.view.Window

/** Full-screen window for the welcome pages: content behind a transparent status bar with dark icons. */
object WindowConfigurator {
    @JvmStatic
    fun configure(window: Window) {
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
