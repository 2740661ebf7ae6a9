/*
 * Shows one result: start() puts a HistoryItem in the static currentResult, and onCreate reads it
 * to fill a card with the type icon and label, up to five action buttons, a like toggle and the
 * text, and then renders it as a QR code or barcode image. Callers must set currentResult,
 * normally through start(), before this screen is created, because only the source tag travels in
 * the intent. The save, share and color buttons hand their work to listener classes, and the
 * storage permission callback saves qrCodeBitmap. Leaving through back or home requests an
 * interstitial ad, and onResume may run the result's quick action once, but only for results that
 * came from a scan with auto-open turned on.
 */
package qr.barcode.scanner.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.crashlytics.FirebaseCrashlytics
import all.qrcodescanner.barcode.qrcode.scanner.R
import all.qrcodescanner.barcode.qrcode.scanner.databinding.ActivityResultBinding
import io.AnalyticsLogger
import io.AppContextProvider
import io.BarcodeResult
import io.ClickDispatcher
import io.ColorPickedCallback
import io.ColorPickerDialog
import io.HistoryItem
import io.ImageUtils
import io.InterstitialAdController
import io.ParsedResultConstants
import io.QrCodeBitmapTask
import io.QrCodeResultCallback
import io.ResultActionClickListener
import io.ResultType
import io.RewardAdLoader
import io.ShareSaveClickListener
import io.ValueSupplier2

class ResultActivity : BaseActivity() {

    lateinit var binding: ActivityResultBinding
    lateinit var backAdManager: InterstitialAdController
    companion object {
        /**
         * This is the hand-off slot between start() and this activity: onCreate and onResume read
         * it, and nothing in this class clears it.
         */
        @JvmField var currentResult: HistoryItem? = null

        /** Opens the result screen for a result; from tells where it came from ("from_scan", "create", ...). */
        @JvmStatic
        fun start(activity: Activity, from: String, result: HistoryItem) {
            // The result goes into this static field rather than the intent, so only the from tag
            // is put into the extras.
            currentResult = result
            val intent = Intent(activity, ResultActivity::class.java)
            intent.putExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from", from)
            activity.startActivity(intent)
        }
    }

    lateinit var mActivity: ResultActivity
    /**
     * Holds the application context rather than the activity, and is used for the
     * permission-denied toast.
     */
    lateinit var mContext: Context

    lateinit var scannedCodeType: TextView
    lateinit var codeSaveBtn: ImageView
    lateinit var codeShareBtn: ImageView
    lateinit var codeColorBtn: ImageView
    lateinit var resultQrCodeImage: ImageView
    /**
     * Built in onCreate and then dereferenced with !! when its callback is set, so it must be
     * created before that point.
     */
    @JvmField var optionsDialog: ColorPickerDialog? = null
    /**
     * Not assigned in this class; if it is still null when storage permission is granted, null is
     * passed on to saveImage.
     */
    @JvmField var qrCodeBitmap: Bitmap? = null

    /**
     * Forwarded unchanged as the last argument of ImageUtils.saveImage after a permission grant;
     * this class only reads it.
     */
    var pendingSave = false
    /**
     * Stays false until the first onResume of this instance ends, which lets the auto-open action
     * run at most once even though onResume repeats on every return to the screen.
     */
    var resumed = false
    var fromSource: String = ""


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currentResult.toString()
        AnalyticsLogger.logEvent("scan_result_activity_create")

        mActivity = this@ResultActivity
        mContext = applicationContext

        // A missing extra falls back to from_history and is reported to Crashlytics as a
        // non-fatal, so the screen still opens and never takes the from_scan auto-open path.
        fromSource = intent.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from") ?: ""
        if (fromSource.isEmpty()) {
            fromSource = "from_history"
            FirebaseCrashlytics.getInstance().recordException(
                Exception("No from in result page: " + intent)
            )
        }
        resumed = false

// =================== Ads ===================
        backAdManager = InterstitialAdController(
            this,
            "slot_scan_result",
            ValueSupplier2(17)::get
        )

// =================== ViewBinding ===================
        binding = ActivityResultBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // These lookups depend on setContentView having run first, because findViewById searches
        // the binding root that was just inflated.
        scannedCodeType = findViewById(R.id.scanned_result_type_of_code)
        codeColorBtn = findViewById(R.id.color_of_result_qrcode_btn)
        codeSaveBtn = findViewById(R.id.save_of_result_qrcode_btn)
        codeShareBtn = findViewById(R.id.share_of_result_qrcode_btn)
        resultQrCodeImage = findViewById(R.id.result_qr_code_img)
        optionsDialog = ColorPickerDialog(mActivity)

// =================== Toolbar ===================
        val toolBar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolBar)
        toolBar.title = getString(R.string.result)
        toolBar.setTitleTextColor(resources.getColor(R.color.black))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        // The status_bar_height dimension is looked up by name and used as the toolbar's top
        // padding, because the flags set below let the layout draw under the status bar.
        val topColorHeight: Int = resources.getDimensionPixelSize(
            resources.getIdentifier("status_bar_height", "dimen", "android")
        )
        toolBar.setPadding(0, topColorHeight, 0, 0)
        configureSystemBars()
        unfitContentView()

        val decorView = window.decorView
        // LIGHT_STATUS_BAR asks for dark status bar icons, and LAYOUT_FULLSCREEN with
        // LAYOUT_STABLE places the content behind the status bar, which is why the toolbar needs
        // that padding.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)

// =================== Action Bar ===================
        supportActionBar!!.setTitle(getString(R.string.result))
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.show()


        // When currentResult is null this whole block is skipped and the card keeps its inflated
        // state, but generateQrCode below still runs, with null content.
        currentResult?.let { result->

            if(ResultType.typeMap[result.type]!!.iconRes != -1){
                binding.contentResult.scanResultContentCard.imgResultIcon.let {
                    Glide.with(it)
                        .load(ResultType.typeMap[result.type]!!.iconRes)
                        .transform(
                            RoundedCorners(
                                SizeUtils.dp2px(10F),
                            )
                        )
                        .into(it)
                }
            }

            // Types at or above FULL_ICON_TYPE_START get zero padding on the icon view.
            if(result.type >= ParsedResultConstants.FULL_ICON_TYPE_START){
                binding.contentResult.scanResultContentCard.imgResultIcon.setPadding(0,0,0,0)
            }

            binding.contentResult.scanResultContentCard.textResultType.text = getString(
                ResultType.typeMap[result.type]!!.labelRes
            )

            // Slots 0 to 2 are always bound; 3 actions hide slots 3 and 4, 4 actions show slot 3
            // only, and any other count shows both, so with 5 actions all five slots are visible.
            val actionSize = result.actions.size
            when (actionSize) {
                3 -> {
                    binding.contentResult.scanResultContentCard.icAction4Layout.isVisible = false
                    binding.contentResult.scanResultContentCard.icAction3Layout.isVisible = false
                }
                4 -> {
                    binding.contentResult.scanResultContentCard.icAction4Layout.isVisible = false
                    binding.contentResult.scanResultContentCard.icAction3Layout.isVisible = true
                }
                else -> {
                    binding.contentResult.scanResultContentCard.icAction4Layout.isVisible = true
                    binding.contentResult.scanResultContentCard.icAction3Layout.isVisible = true
                }
            }


            // Every slot's listener gets the same index that is used for that slot's icon and
            // label, so a button, its picture and its text always refer to the same action.
            binding.contentResult.scanResultContentCard.icAction0.setOnClickListener(
                ResultActionClickListener(
                    result,
                    this,
                    0
                )
            )
            binding.contentResult.scanResultContentCard.icAction0.setImageResource(
                result.getActionIcon(0)
            )
            binding.contentResult.scanResultContentCard.textAction0.text = getString(
                result.getActionLabel(0)
            )



            binding.contentResult.scanResultContentCard.icAction1.setOnClickListener(
                ResultActionClickListener(
                    result,
                    this,
                    1
                )
            )
            binding.contentResult.scanResultContentCard.icAction1.setImageResource(
                result.getActionIcon(1)
            )
            binding.contentResult.scanResultContentCard.textAction1.text = getString(
                result.getActionLabel(1)
            )



            binding.contentResult.scanResultContentCard.icAction2.setOnClickListener(
                ResultActionClickListener(
                    result,
                    this,
                    2
                )
            )
            binding.contentResult.scanResultContentCard.icAction2.setImageResource(
                result.getActionIcon(2)
            )
            binding.contentResult.scanResultContentCard.textAction2.text = getString(
                result.getActionLabel(2)
            )
            // Any positive likeStatus shows as selected, and the listener is given both the
            // activity and this view.
            binding.contentResult.scanResultContentCard.actionFavorite.apply {
                isSelected = result.likeStatus > 0
                setOnClickListener(ResultLikeClickListener(this@ResultActivity, this, result))
            }

            // Slots 3 and 4 are bound only when that many actions exist, in line with the
            // visibility rules above; with exactly 3 actions their views stay hidden and unbound.
            if (result.actions.size >= 4) {

                binding.contentResult.scanResultContentCard.icAction3.setOnClickListener(
                    ResultActionClickListener(
                        result,
                        this,
                        3
                    )
                )
                binding.contentResult.scanResultContentCard.icAction3.setImageResource(
                    result.getActionIcon(3)
                )
                binding.contentResult.scanResultContentCard.textAction3.text = getString(
                    result.getActionLabel(3)
                )
            }

            if (result.actions.size >= 5) {

                binding.contentResult.scanResultContentCard.icAction4.apply {
                    setImageResource(
                        result.getActionIcon(4)
                    )
                    setOnClickListener(
                        ResultActionClickListener(
                            result,
                            this@ResultActivity,
                            4
                        )
                    )
                }

                binding.contentResult.scanResultContentCard.textAction4.text = getString(
                    result.getActionLabel(4)
                )
            }


            binding.contentResult.scanResultContentCard.textResultFormattedContent.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the raw text's space in the layout, while only the
            // formatted text can be seen.
            binding.contentResult.scanResultContentCard.textResultRawContent.visibility = View.INVISIBLE
            binding.contentResult.scanResultContentCard.textResultRawContent.text=result.content
            binding.contentResult.scanResultContentCard.textResultFormattedContent.text = result.displayText
        }
        generateQrCode(currentResult?.content)


// =================== QR Code相关 ===================
        codeColorBtn.setOnClickListener(ClickDispatcher(16, this))
        // The callback is attached here, after the dialog was built during view setup, so a color
        // picked in the dialog reaches this activity through ColorPickedCallback.
        optionsDialog!!.pendingCallback = ColorPickedCallback(this)
        // The file name is fixed once in onCreate: a barcode result gives Barcode_ followed by the
        // current millis, and anything else gives QR_ followed by it, so every save and share
        // during this visit reuses the same name.
        val currentTime = System.currentTimeMillis()
        val fileName: String =
            if (currentResult != null && currentResult!!.type == ParsedResultConstants.TYPE_BARCODE) "Barcode_" else "QR_"
        val finalFileName: String = fileName + currentTime

        // The save and share buttons share one listener class and one file name, and differ only
        // in the last argument: 0 for save and 1 for share.
        codeSaveBtn.setOnClickListener(
            ShareSaveClickListener(
                this,
                finalFileName,
                0
            )
        )
        codeShareBtn.setOnClickListener(
            ShareSaveClickListener(
                this,
                finalFileName,
                1
            )
        )
    }

    override fun onBackPressed() {
        // super.onBackPressed starts finishing the activity before the interstitial is requested,
        // which is the reverse of the order used for the home button.
        super.onBackPressed()
        backAdManager.showInterstitial()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener of this slot so the loader no longer holds a reference back to the
        // destroyed activity.
        RewardAdLoader.forSlot(this, "slot_scan_result").listener = null
    }

    /**
     * The prefix that matches the result type is stripped before rendering; removePrefix leaves
     * text that lacks the prefix unchanged, and null content stays null. mode is set on
     * QrCodeBitmapTask itself, not on this instance, so it holds whatever the most recently
     * configured task chose.
     */
    fun generateQrCode(content: String?) {
        val task: QrCodeBitmapTask = QrCodeBitmapTask().apply {
            this.resultRef = QrCodeResultCallback(22, this@ResultActivity)
            // Mode 1 renders a barcode, mode 0 a QR code
            if (currentResult != null && currentResult?.type == ParsedResultConstants.TYPE_BARCODE) {
                this.content = content?.removePrefix("barcode:")
                QrCodeBitmapTask.mode = 1
            } else {
                this.content = content?.removePrefix("qrcode:")
                QrCodeBitmapTask.mode = 0
            }
        }
        task.execute()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // For the home button the interstitial is requested first and finish() runs
            // afterwards, and returning true stops the base class from handling the same item.
            backAdManager.showInterstitial()
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: kotlin.Array<String>,
        grantResults: kotlin.IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 445 is handled; any other code returns right after the base class has
        // processed it.
        if (requestCode != 445) return

        // permissions and grantResults line up by index, so the loop reads both arrays at the same
        // position. Only WRITE_EXTERNAL_STORAGE acts: a grant saves qrCodeBitmap with pendingSave,
        // and a denial shows a short toast.
        for (index in permissions.indices) {
            val e: String = permissions[index]
            when (e) {
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                        ImageUtils.saveImage(
                            this@ResultActivity,
                            qrCodeBitmap,
                            "",
                            pendingSave
                        )
                    } else {
                        Toast.makeText(
                            mContext,
                            getString(R.string.permission_not_granted),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The quick action needs all of these: the result came from a scan, auto_open_url in
        // pref_scanner is on (it defaults to false), this is the first resume, and the result is
        // not a BarcodeResult. So when the user comes back from an app the action opened, resumed
        // is already true and the action does not run again.
        if ("from_scan" == fromSource) {
            val enumMap = AppContextProvider.getApp()
            val isAutoOpenUrl =
                enumMap.getSharedPreferences("pref_scanner", Context.MODE_PRIVATE)
                    .getBoolean("auto_open_url", false)
            if (isAutoOpenUrl && !resumed) {
                if (currentResult !is BarcodeResult) {
                    AnalyticsLogger.logEvent("scan_quick_action")
                    if (currentResult != null) {
                        currentResult!!.handleTypeActions(this)
                    }
                }
            }
        }
        // This is set on every resume, even when the checks above failed, so turning auto-open on
        // later in the same visit has no effect on this result.
        resumed = true
    }
}
