package all.qrcodescanner.barcode.qrcode.scanner.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/** View binding of fragment_permission_dialog. */
class FragmentPermissionDialogBinding(
    @JvmField val root: FrameLayout,
    @JvmField val action: FrameLayout,
    @JvmField val button: TextView,
    @JvmField val container: ConstraintLayout,
    @JvmField val message: TextView,
    @JvmField val scannerImage: ImageView,
    @JvmField val title: TextView,
)
