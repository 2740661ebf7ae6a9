package io

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Store page and screen-size helpers shared by several screens.
 */
object StoreLauncher {

    /**
     * Opens the store page of packageName in the store app, or on the store's web page when no
     * store app takes it.
     */
    @JvmStatic
    fun openStore(context: Context, packageName: String) {
        val newTask = context !is Activity
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).apply {
                if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).apply {
                    if (newTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
            } catch (ignored: ActivityNotFoundException) {
                // No browser either: nothing to open the page with.
            }
        }
    }

    /** dp in pixels at the context's display density. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

    /** Pixels in whole dp at the context's display density. */
    @JvmStatic
    fun pxToDp(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density).toInt()

    /** Width of the context's display in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
