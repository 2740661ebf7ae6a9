/*
 * Binds the layout_component_divider layout: bind finds the AI action button and the divider under
 * a given root and wraps them together with that root.
 */
package all.qrcodescanner.barcode.qrcode.scanner.databinding

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import qr.barcode.scanner.view.AIActionButton

/** The views of layout_component_divider, as view binding would give them. */
class LayoutComponentDividerBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val aiAction: AIActionButton,
    @JvmField val divider: View,
) {
    companion object {
        @JvmStatic
        fun bind(rootView: View): LayoutComponentDividerBinding {
            // Each lookup throws a NullPointerException naming the missing resource, so a binding
            // is built only when both views exist. The root must be a ConstraintLayout or the cast
            // fails.
            val aiAction = rootView.findViewById<AIActionButton>(R.id.aiAction)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.aiAction))
            val divider = rootView.findViewById<View>(R.id.divider)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.divider))
            return LayoutComponentDividerBinding(rootView as ConstraintLayout, aiAction, divider)
        }
    }
}
