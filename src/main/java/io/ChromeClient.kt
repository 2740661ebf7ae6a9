package io

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import all.qrcodescanner.barcode.qrcode.scanner.R
import qr.barcode.scanner.activity.WebviewActivity

/**
 * Chrome client of WebviewActivity: the progress bar follows the page's load progress.
 */
class ChromeClient(private val activity: WebviewActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        activity.findViewById<ProgressBar>(R.id.progressBar)?.progress = newProgress
    }
}
