package all.qrcodescanner.barcode.qrcode.scanner.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The views of layout activity_main that MainActivity binds, as view binding would give them. */
class ActivityMainBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val adContainer: LinearLayout,
    @JvmField val navigation: BottomNavigationView,
    @JvmField val navigationBackground: View,
    @JvmField val navigationShadow: View,
    @JvmField val kind: Int,
)
