/*
 * Builds one bitmap of the whole activity via ScreenCapture, passing the app bar and nested scroll
 * view classes.
 */
package qr.barcode.scanner.anyscan

import android.graphics.Bitmap
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import io.ScreenCapture

fun AnyscanDetailActivity.captureScreen(): Bitmap =
    ScreenCapture.captureEntire(this, AppBarLayout::class.java, NestedScrollView::class.java)
