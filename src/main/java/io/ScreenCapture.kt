package io

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/** Pictures of a whole page, beyond what the screen shows. */
object ScreenCapture {
    /**
     * Draws the activity's header (the first view of [headerType]) and the whole content of its
     * scrolling view (the first of [scrollType]), one under the other, on white.
     */
    @JvmStatic
    fun captureEntire(activity: Activity, headerType: Class<out View>, scrollType: Class<out View>): Bitmap {
        val root = activity.window.decorView
        val header = findFirst(root, headerType)
        val scroll = findFirst(root, scrollType)
        val content = (scroll as? ViewGroup)?.takeIf { it.childCount > 0 }?.getChildAt(0) ?: scroll
        val width = maxOf(header?.width ?: 0, content?.width ?: 0, 1)
        val headerHeight = header?.height ?: 0
        val contentHeight = content?.height ?: 0
        val bitmap = Bitmap.createBitmap(width, maxOf(headerHeight + contentHeight, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        header?.draw(canvas)
        canvas.translate(0f, headerHeight.toFloat())
        content?.draw(canvas)
        return bitmap
    }

    private fun findFirst(view: View, type: Class<out View>): View? {
        if (type.isInstance(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findFirst(view.getChildAt(i), type)?.let { return it }
        }
        return null
    }

}
