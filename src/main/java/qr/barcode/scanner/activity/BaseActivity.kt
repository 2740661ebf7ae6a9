package qr.barcode.scanner.activity

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import android.view.WindowInsetsController
import com.blankj.utilcode.util.BarUtils
import io.ClickDispatcher

/**
 * Shared base for Activities that draw behind the system bars and host a Toolbar.
 */

open class BaseActivity : AppCompatActivity() {

    /** Cached first child of the content view. */
    var rootContentView: View? = null
    /**
     * Lay the content out behind the status bar and use dark status-bar icons.
     * Calls [configureSystemBars] and [unfitContentView] first.
     */
    fun hideSystemUi() {
        // The caller's flags are set last, so they replace whatever systemUiVisibility
        // configureSystemBars just wrote; only these three flags stay in effect.
        configureSystemBars()
        unfitContentView()
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * Make the system bars (status-bar / nav-bar) transparent in MainActivity;
     * other activities get the shared system bar style.
     */
    fun configureSystemBars() {
        // Only MainActivity gets transparent bars here; every other subclass falls through to the
        // shared style in the else branch.
        if (this is MainActivity) {
            val win = window
            @Suppress("DEPRECATION")
            win.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            @Suppress("DEPRECATION")
            win.statusBarColor = Color.TRANSPARENT
            // On API 30 and above the insets controller handles bar appearance; below it the
            // deprecated visibility flags are the only option.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                win.setDecorFitsSystemWindows(false)
                win.insetsController?.let { ac -> ac.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) }
            } else {
                // This assignment replaces the flags written a few lines above rather than adding
                // to them, so LAYOUT_FULLSCREEN is dropped on older releases.
                @Suppress("DEPRECATION")
                win.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            @Suppress("DEPRECATION")
            win.navigationBarColor = Color.TRANSPARENT
        } else {
            BarUtils.setStatusBarLightMode(window, true)
        }
    }

    /**
     * Wire a standard back-navigation Toolbar.
     *
     * @param onHomeClick  Callback executed when the navigation button is tapped.
     */
    fun setupToolbar(
        onHomeClick: (View) -> Unit
    ) {
        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)

        setSupportActionBar(toolbar)
        toolbar.setTitleTextColor(resources.getColor(R.color.black))

        // Add the status bar height to the top margin only once
        toolbar.tag = "TAG_OFFSET"
        // The key -123 marks that the margin was already widened, so calling setupToolbar again on
        // the same toolbar does not add the status bar height twice.
        val isSet = toolbar.getTag(-123) as? Boolean ?: false
        if (!isSet) {
            val lp = toolbar.layoutParams as android.view.ViewGroup.MarginLayoutParams
            lp.setMargins(lp.leftMargin, lp.topMargin + BarUtils.getStatusBarHeight(), lp.rightMargin, lp.bottomMargin)
            toolbar.setTag(-123, true)
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setTitle(getString(R.string.result))
        // Taps go through ClickDispatcher with selector 2, which receives onHomeClick.
        toolbar.setNavigationOnClickListener(ClickDispatcher(2, onHomeClick))
    }

    /**
     * Make the content view ignore system window insets. The view is cached
     * so later calls reuse it.
     */
    fun unfitContentView() {
        // The child is looked up once and kept; if the content view is replaced later, the cached
        // view is still the one changed.
        if (rootContentView == null) {
            val oldView = findViewById<ViewGroup>(android.R.id.content)
            rootContentView = oldView.getChildAt(0)
        }

        // Throws if the content view has no child yet, so call this only after setContentView.
        rootContentView!!.fitsSystemWindows = false
    }

}
