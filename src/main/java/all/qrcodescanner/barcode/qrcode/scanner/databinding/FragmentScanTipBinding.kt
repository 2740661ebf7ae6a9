package all.qrcodescanner.barcode.qrcode.scanner.databinding

import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

/** View binding of fragment_scan_tip and fragment_scan_tip_animal (the views ScanTipFragment keeps). */
class FragmentScanTipBinding(
    @JvmField val anchor: Space,
    @JvmField val close: ImageView,
    @JvmField val feedback: TextView,
    @JvmField val rescan: TextView,
)
