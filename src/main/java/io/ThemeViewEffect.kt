package io

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.core.view.WindowCompat

/**
 * The theme's side effect on its window: dark status and navigation bar icons on a light theme,
 * light ones on a dark theme.
 */
class ThemeViewEffect(private val view: View, private val isDarkTheme: Boolean) : () -> Unit {
    override fun invoke() {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val window = (context as? Activity)?.window ?: return
        val controller = WindowCompat.getInsetsController(window, view)
        controller.isAppearanceLightStatusBars = !isDarkTheme
        controller.isAppearanceLightNavigationBars = !isDarkTheme
    }
}
