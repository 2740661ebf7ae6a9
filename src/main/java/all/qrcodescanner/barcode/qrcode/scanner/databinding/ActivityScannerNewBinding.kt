package all.qrcodescanner.barcode.qrcode.scanner.databinding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import io.BottomBarBinding
import io.ContentBinding

/**
 * The views of activity_scanner_new that AnyscanDetailActivity binds, as view binding would give
 * them (the page's other version called them appBar, itemLayout and headerImage).
 */
class ActivityScannerNewBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val appBarLayout: AppBarLayout,
    @JvmField val bottomBar: BottomBarBinding,
    @JvmField val contentScanner: ContentBinding,
    @JvmField val image: ImageView,
    @JvmField val toolbar: Toolbar,
    @JvmField val toolbarGradientBackground: View,
    @JvmField val kind: Int,
)
