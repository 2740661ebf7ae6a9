/*
 * Sets up the code detail screen: the layout's Toolbar becomes the action bar with the result
 * title and an up button. The content is laid out behind the status bar with dark status-bar
 * icons, and the toolbar is padded down by the status bar height so its content clears the bar.
 */
package qr.barcode.scanner.activity

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.os.Bundle
import android.view.View

class CodeDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_code_detail)

        // Set up the Toolbar
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        toolbar.title= getString(R.string.result)
        toolbar.setTitleTextColor(resources.getColor(R.color.black))

        // The height is read from the platform's status_bar_height dimen by name and applied as
        // padding, not as the margin that setupToolbar adds.
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight =resources.getDimensionPixelSize(resourceId)
        // Add the status bar height as top padding
        toolbar.setPadding(
            0,
            statusBarHeight,
            0,
            0
        )
        // The flags below are assigned after configureSystemBars and unfitContentView, so this
        // combination is the final systemUiVisibility value.
        super.configureSystemBars()
        super.unfitContentView()
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR


        // This throws if supportActionBar is null, while the two calls after it are skipped on null.
        this.supportActionBar!!.setTitle(getString(R.string.result))
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setHomeButtonEnabled(true)
    }
}
