package all.qrcodescanner.barcode.qrcode.scanner.databinding

import android.widget.ImageView
import android.widget.LinearLayout
import com.mukesh.MarkdownView

/**
 * The views of layout_component_dynamic (the collapsible markdown card), as view binding would
 * give them; CollapsableMarkdownComponent looks them up itself.
 */
class LayoutComponentDynamicBinding(
    @JvmField val root: LinearLayout,
    @JvmField val action: ImageView,
    @JvmField val content: LinearLayout,
    @JvmField val markdown: MarkdownView,
    @JvmField val topLayout: LinearLayout,
)
