package all.qrcodescanner.barcode.qrcode.scanner.databinding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import io.Content

/** The views of activity_scanner (the legacy detail page), as view binding would give them. */
class ActivityScannerBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val content: Content,
    @JvmField val image: ImageView,
    @JvmField val toolbar: Toolbar,
    @JvmField val toolbarGradientBackground: View,
)
