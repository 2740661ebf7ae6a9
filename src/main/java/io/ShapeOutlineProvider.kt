/*
 * Sets a view's outline by selector: 0 and 1 give an oval over the view's bounds, 2 a rectangle, 3
 * the view's e if it is a ViewLayer with non-null e, and anything else e.b() of a platform
 * ViewLayer, where a wrong view type or a null throws.
 */
package io

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.ui.graphics.layer.ViewLayer

class ShapeOutlineProvider(private val shape: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (shape) {
            0 -> {
                outline.setOval(0, 0, view.width, view.height)
            }

            1 -> {
                outline.setOval(0, 0, view.width, view.height)
            }

            2 -> {
                outline.setRect(0, 0, view.width, view.height)
                // Zero alpha keeps the rectangle for clipping while it casts no shadow.
                outline.alpha = 0f
            }

            3 -> {
                (view as? ViewLayer)?.also { viewLayer ->
                    viewLayer.e?.let {
                        outline.set(it)
                    }
                }
            }

            else -> {
                outline.set(
                    (view as androidx.compose.ui.platform.ViewLayer).e.b()!!
                )
            }
        }
    }

}
