package all.qrcodescanner.barcode.qrcode.scanner.databinding

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

/** The views of view_ai_action_button that AIActionButton switches, as view binding would give them. */
class ViewAiActionButtonBinding(
    @JvmField val root: FrameLayout,
    @JvmField val content: LinearLayout,
    @JvmField val progress: ProgressBar,
)
