package qr.barcode.scanner.activity

import all.qrcodescanner.barcode.qrcode.scanner.R
import all.qrcodescanner.barcode.qrcode.scanner.databinding.ActivityCreateBinding
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize
import io.AdPolicy
import io.AdRequestConfig
import io.AnalyticsLogger
import io.AdSlot
import io.BaseInputPanel
import io.CalendarEventForm
import io.CryptoEntryPanel
import io.GeoQuantizer
import io.MagnetInputPanel
import io.MarketingInputPanel
import io.MultiTypeDelegate
import io.ParsedResultConstants
import io.ResultType
import io.RewardAdLoader
import io.SelectionInputPanel
import io.SocialInputPanel
import io.StoreLauncher
import io.TextInputGenerator
import io.WifiInputPanel
import java.util.HashSet

/**
 * Activity for creating different types of barcodes
 */

class CreateActivity : BaseActivity() {

    var disposable: AdSlot? = null

    lateinit var binding: ActivityCreateBinding
    lateinit var generateViewApi: BaseInputPanel

    var codeType = ParsedResultConstants.TYPE_NONE

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityCreateBinding.inflate(this.layoutInflater)
        this.binding = binding

        // A missing or TYPE_NONE extra closes the screen before any layout is inflated or logged.
        val cType = getIntent().getIntExtra(
            "all.qrcodescanner.barcode.qrcode.scanner.code_type",
            ParsedResultConstants.TYPE_NONE
        )
        this.codeType = cType
        if (cType == ParsedResultConstants.TYPE_NONE) {
            finish()
            return
        }

        // typeNames is indexed by the type code, so every accepted code must be a valid index.
        AnalyticsLogger.logEvent("create_start_" + ParsedResultConstants.typeNames[codeType])
        val createType = ParsedResultConstants.typeNames[codeType]

        setContentView(binding.getRoot())

        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val createTypeMap = ResultType.typeMap
        val type = codeType
        // Throws if the type has no ResultType entry, before any panel is built.
        val createTypeInfo = createTypeMap[type]!!

        toolbar.getTitle().toString()
        toolbar.setTitleTextColor(resources.getColor(R.color.black))
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setHomeButtonEnabled(true)
        this.supportActionBar?.setSubtitle(createTypeInfo.labelRes)

        val statusBarHeight =
            resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))
        toolbar.setPadding(0, statusBarHeight, 0, 0)

        super.configureSystemBars()
        super.unfitContentView()
        // These flags replace the ones configureSystemBars wrote, the same as in
        // BaseActivity.hideSystemUi.
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // The button stays disabled until the panel calls enableCreateButton.
        binding.createButton.isEnabled = false

        val cType2 = codeType
        this.generateViewApi = when (cType2) {
            ParsedResultConstants.TYPE_WIFI_MODE_1 -> WifiInputPanel(1)
            ParsedResultConstants.TYPE_MAGNET -> MagnetInputPanel()
            ParsedResultConstants.TYPE_ENTRY_FORM -> CalendarEventForm()
            ParsedResultConstants.TYPE_TWITTER_MODE_2 -> TextInputGenerator(2)
            ParsedResultConstants.TYPE_GEO -> GeoQuantizer()
            ParsedResultConstants.TYPE_TWITTER_MODE_0 -> TextInputGenerator(0)
            // The literal 0 maps to WifiInputPanel mode 2, next to the named WiFi modes 0 and 1.
            0 -> WifiInputPanel(2)
            ParsedResultConstants.TYPE_CRYPTO -> CryptoEntryPanel()
            ParsedResultConstants.TYPE_CONTACT_MODE_1 -> SocialInputPanel(1)
            ParsedResultConstants.TYPE_CONTACT_MODE_0 -> SocialInputPanel(0)
            ParsedResultConstants.TYPE_CONTACT_MODE_2 -> SocialInputPanel(2)
            ParsedResultConstants.TYPE_CONTACT_MODE_3 -> SocialInputPanel(3)
            ParsedResultConstants.TYPE_TWITTER_MODE_1 -> TextInputGenerator(1)
            ParsedResultConstants.TYPE_SELECTION_MODE_1 -> SelectionInputPanel(1)
            ParsedResultConstants.TYPE_SELECTION_MODE_0 -> SelectionInputPanel(0)
            ParsedResultConstants.TYPE_WIFI_MODE_0 -> WifiInputPanel(0)
            ParsedResultConstants.TYPE_MARKETING -> MarketingInputPanel()
            else -> this.generateViewApi // still uninitialized here, so this throws
        }

        // Each panel makes its own view and receives this activity only after that view is
        // attached.
        val apiView = this.generateViewApi.createView(this)
        val contentLayout = (binding.contentLayout as ViewGroup)
        contentLayout.addView(apiView)
        this.generateViewApi.activity = this

        val listener = CreateClickListener(this)

        val button = binding.createButton as ViewGroup
        button.setOnClickListener(listener)

        if (AdPolicy.isSlotEnabled("slot_create_native")) {
            // Native ads are limited to sources adm, pl and fbnative_banner, retried at most twice
            // with a 1000 ms delay and a 300 ms minimum interval.
            val config = AdRequestConfig(0)
            config.minInterval = 300L
            config.maxRetries = 2L
            config.adTypes = HashSet()
            config.adTypes!!.add("adm")
            config.adTypes!!.add("pl")
            config.adTypes!!.add("fbnative_banner")
            config.retryDelayMillis = 1000L
            val rewardLoader = RewardAdLoader.forSlot(this, "slot_create_native")
            // The banner width is the full screen width converted to dp.
            rewardLoader.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                StoreLauncher.pxToDp(this, StoreLauncher.getScreenWidth(this))
            )
            rewardLoader.load(this, config, MultiTypeDelegate(7, this))
        }
    }

    /**
     * Called when the activity is about to be destroyed.
     * Cleans up resources and removes references.
     */
    override fun onDestroy() {
        // Resets the ad slot before the activity goes away so it does not hold a reference to it.
        this.disposable?.reset()
        this.disposable = null
        super.onDestroy()
    }

    /**
     * Handle options item selection from the menu.
     * Processes back button and other menu actions.
     *
     * @param item the menu item that was selected
     * @return true if the item was handled, false otherwise
     */
    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        return if (item.getItemId() == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    fun enableCreateButton() {
        // Content is rebuilt from the panel's current input each time the button is enabled.
        this.generateViewApi.buildContent()
        binding.createButton.isEnabled = true
    }

    fun disableCreateButton() {
        binding.createButton.isEnabled = false
    }

    companion object {
        const val NO_VALUE: Int = 0
    }
}
