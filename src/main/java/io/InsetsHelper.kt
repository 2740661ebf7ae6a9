/*
 * Installs the given listener as the view's window-insets listener through ViewCompat, replacing
 * any it had.
 */
package io

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

/** Window insets for a view. */
object InsetsHelper {
    @JvmStatic
    fun apply(view: View, listener: OnApplyWindowInsetsListener) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
