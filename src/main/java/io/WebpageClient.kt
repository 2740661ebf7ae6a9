/*
 * Toggles WebviewActivity's progress bar around each page load: visible when a page starts, gone
 * when it finishes.
 */
package io

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import all.qrcodescanner.barcode.qrcode.scanner.R
import qr.barcode.scanner.activity.WebviewActivity

/**
 * Page client of WebviewActivity: the progress bar shows while a page loads.
 */
class WebpageClient(@JvmField val kind: Int, private val activity: WebviewActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The bar is looked up by id on every call, and ?. skips a layout without R.id.progressBar
        // instead of throwing.
        activity.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.GONE
    }
}
