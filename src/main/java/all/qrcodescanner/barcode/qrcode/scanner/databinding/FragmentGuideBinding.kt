package all.qrcodescanner.barcode.qrcode.scanner.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/** View binding of fragment_guide. */
class FragmentGuideBinding(
    @JvmField val root: FrameLayout,
    @JvmField val action: FrameLayout,
    @JvmField val container: FrameLayout,
    @JvmField val scannerImage: ImageView,
    @JvmField val title: TextView,
)
