package io

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import qr.barcode.scanner.camerax.view.CameraFinderView
import qr.barcode.scanner.camerax.view.PreviewLayout
import qr.barcode.scanner.widgets.BoundsView
import qr.barcode.scanner.widgets.CategoryImageView
import qr.barcode.scanner.widgets.CreditLayout
import qr.barcode.scanner.widgets.MarqueeTextView

/**
 * The views of fragment_camera that CameraFragment and its helpers use. The shutter is the white
 * flash overlay of a capture.
 */
class BindingHolder(
    @JvmField val root: ConstraintLayout,
    @JvmField val actionLayout: LinearLayout,
    @JvmField val boundsView: BoundsView,
    @JvmField val capture: ImageView,
    @JvmField val categoryView: CategoryImageView,
    @JvmField val creditLayout: CreditLayout,
    @JvmField val finderView: CameraFinderView,
    @JvmField val flash: ImageView,
    @JvmField val gallery: ImageView,
    @JvmField val marqueeTextView: MarqueeTextView,
    @JvmField val noPermissionBg: ImageView,
    @JvmField val previewLayout: PreviewLayout,
    @JvmField val previewView: PreviewView,
    @JvmField val flashOverlay: FrameLayout,
)
