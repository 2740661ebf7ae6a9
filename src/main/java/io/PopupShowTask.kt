package io

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import kotlin.jvm.internal.Ref

class PopupShowTask(
    val context: Context,
    val text: String,
    val anchor: View,
    val offsetX: Ref.IntRef,
    val offsetYRef: Ref.IntRef,
    val offsetYPadding: Int
) : () -> Any {
    /**
     * Does nothing unless the context is an AppCompatActivity, and always returns the unit value
     * so it can serve as a () -> Any block.
     */
    override fun invoke(): Any {
        if (context is AppCompatActivity) {
            val popup = FeedbackPopup(context, text)
            val x = offsetX.element
            // The padding is added on top of the shared vertical offset, which is read here, when
            // the block runs.
            val y = offsetYRef.element + offsetYPadding
            // Only show while the hosting activity is still alive
            val activity = popup.activity
            if (!activity.isFinishing && !activity.isDestroyed) {
                popup.popupWindow.showAtLocation(anchor, 0, x, y)
            }
        }
        return Unit
    }
}
