/*
 * Finds the five views of the preview layout by id under one root and holds them as typed fields,
 * so later code avoids repeated lookups.
 */
package io

import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import android.view.View
import qr.barcode.scanner.camerax.view.ScanLoadingHintLayout

/** The views of layout_preview inside PreviewLayout. */
class PreviewBinding(
    val previewImage: ImageView,
    val previewBurImage: ImageView,
    val scanningLine: LottieAnimationView,
    val scanningCategories: LottieAnimationView,
    val scanningHint: ScanLoadingHintLayout,
) {
    companion object {
        /**
         * Each lookup's view type comes from the matching constructor parameter. If an id is
         * missing under root, the lookup yields null and construction fails at once with an
         * exception.
         */
        fun bind(root: View) = PreviewBinding(
            root.findViewById(all.qrcodescanner.barcode.qrcode.scanner.R.id.previewImage),
            root.findViewById(all.qrcodescanner.barcode.qrcode.scanner.R.id.previewBurImage),
            root.findViewById(all.qrcodescanner.barcode.qrcode.scanner.R.id.scanningLine),
            root.findViewById(all.qrcodescanner.barcode.qrcode.scanner.R.id.scanningCategories),
            root.findViewById(all.qrcodescanner.barcode.qrcode.scanner.R.id.scanningHint),
        )
    }
}
