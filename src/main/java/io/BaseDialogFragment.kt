package io

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the app's dialogs: each names its layout, and may set a theme (-1: the default), the dim
 * behind it, its gravity (-1: centred), its width as a share of the screen (0: as wide as the
 * window allows), its height (a layout size: -1 fills the screen, for cards placed at a screen
 * y) and whether a touch outside dismisses it.
 */
abstract class BaseDialogFragment : AppCompatDialogFragment() {
    abstract val layoutId: Int
    open val themeId: Int = -1
    open val dimAmount: Float = 0.6f
    open val gravity: Int = -1
    open val widthRatio: Float = 0f
    open val heightMode: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    var dismissible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, if (themeId == -1) 0 else themeId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(dismissible && isCancelable)
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(dimAmount)
        window.setGravity(if (gravity == -1) Gravity.CENTER else gravity)
        val width = if (widthRatio > 0f) (resources.displayMetrics.widthPixels * widthRatio).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
        window.setLayout(width, heightMode)
    }
}
