/*
 * Shows the detail page for one recognized scan result, which is parsed from a JSON-like intent
 * extra, and reports how the user used the page. onCreate builds the view binding by hand, wires
 * the bottom bar, ad controller, toolbar and app bar listener, then parses the result and starts
 * loading in lifecycleScope. If any of these steps fails, onLoadFailed closes the page. The app
 * bar offset drives the toolbar styling and, with the content scroll position, the scroll depth.
 * onPause stores that depth and onDestroy logs it with the view duration and expand counts. The
 * back press finishes the page, then shows either a VIP page or an interstitial.
 */
package qr.barcode.scanner.anyscan

import all.qrcodescanner.barcode.qrcode.scanner.R
import all.qrcodescanner.barcode.qrcode.scanner.databinding.ActivityScannerNewBinding
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.InterstitialAdController
import io.AnalyticsLogger
import io.BottomBarBinding
import io.ContentBinding
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.DetailProvider
import io.DividerComponentHolder
import io.ErrorBinding
import io.ErrorClickListener
import io.InitBlock
import io.RecognizeResultPro
import io.RemoteConfigReader
import io.ResultInit
import io.SerializerProvider
import io.SwitchRunnable
import io.ToolbarCallback
import io.TouchListener
import io.ViewFinder
import io.VipLauncher
import io.VipViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import qr.barcode.scanner.activity.BaseActivity
import qr.barcode.scanner.anyscan.autolayout.data.RecognizeObject
import qr.barcode.scanner.anyscan.autolayout.widget.AutoLayout
import qr.barcode.scanner.extension.formatTitle
import qr.barcode.scanner.widgets.ExpandableTextView

class AnyscanDetailActivity : BaseActivity() {
    companion object {
        /**
         * Created once per process, on first access, by the SerializerProvider(2) initializer; the
         * shown code never reads it.
         */
        @JvmField
        val sharedLazy = lazy(SerializerProvider(2))
    }

    /**
     * The parse sets recognizeResultPro and recognizeObject in onCreate; until then every reader
     * guards with isInitialized.
     */
    lateinit var recognizeResultPro: RecognizeResultPro
    lateinit var recognizeObject: RecognizeObject
    lateinit var binding: ActivityScannerNewBinding
    lateinit var adManager: InterstitialAdController
    /**
     * Subtracted from the current time in onDestroy to get the view duration; nothing in this
     * class sets it.
     */
    var viewStartTime: Long = 0
    /**
     * Written by onPause as a percentage and read by onDestroy, so only the depth at the last
     * pause gets logged.
     */
    var scrollDepth: Float = 0F
    /**
     * Written only by the offset listener; 0 means fully expanded and more negative values mean
     * further collapsed.
     */
    var appBarOffset = 0
    /**
     * Taken from the launching intent, or empty when the extra is absent, and logged on page start
     * and on load failure.
     */
    var from: String = ""
    // The native ad slots above, amid and below the components (adSlots of the other version).
    val listeners = DividerComponentHolder()
    @JvmField
    val resultViewModel = viewModels<ResultViewModel>()
    // The like's heart animation state (secondaryViewModel of the other version).
    @JvmField
    val vipViewModel = viewModels<VipViewModel>()
    // The detail content: the cached or fetched layout of the result.
    val anyscanViewModel = viewModels<AnyscanViewModel>()
    /**
     * Lazily built by DetailProvider(this, 1); onDestroy reads it as a list of views to count Q&A
     * expands.
     */
    val qaViews = lazy(DetailProvider(this, 1))

    /**
     * Restyles the status bar, toolbar title, navigation, overflow and menu icons for one of two
     * states, so the toolbar stays readable over the header image or the collapsed bar.
     */
    fun updateToolbar(collapsed: Boolean) {
        // From API 30 the insets controller sets the appearance flag; older versions toggle the
        // same effect through the deprecated systemUiVisibility bits.
        if (Build.VERSION.SDK_INT >= 30) {
            window.insetsController?.let {
                it.setSystemBarsAppearance(if (collapsed) 8 else 0, 8)
            }
        } else {
            val decorView = window.decorView
            val systemUiVisibility = decorView.systemUiVisibility
            // 0x2000 asks for dark status bar icons
            decorView.systemUiVisibility =
                if (collapsed) systemUiVisibility or 0x2000 else systemUiVisibility and 0x2000.inv()
        }
        // A single color is applied to the title and to every icon tint, so all toolbar content
        // switches together.
        val color = if (collapsed) -16777216 else -1
        (binding.toolbar as Toolbar).setTitleTextColor(color)
        (binding.toolbar as Toolbar).navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        (binding.toolbar as Toolbar).overflowIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        val menu = (binding.toolbar as Toolbar).menu
        // Menu item icons are tinted one by one, because the toolbar color filter calls above only
        // reach the navigation and overflow icons.
        for (i in 0 until menu.size()) {
            (binding.toolbar as Toolbar).menu.getItem(i).icon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        // Before the result is parsed the title is left alone. After that, a collapsed bar shows
        // the formatted entity and an expanded bar shows the generic result string.
        if (::recognizeObject.isInitialized) {
            if (collapsed) {
                (binding.toolbar as Toolbar).title = formatTitle(recognizeObject.entity)
                return
            }
            (binding.toolbar as Toolbar).setTitle(R.string.result)
        }
    }

    /**
     * The order matters. The binding must exist before listeners and setupToolbar use it, and
     * adManager must exist before a back press can reach showInter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        from = intent.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from") ?: ""
        AnalyticsLogger.logEvent("result_page_view_start", bundleOf("from" to from))

        // A required view that is absent aborts with its resource name
        fun missingView(parent: View, id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // The layout is inflated and bound by hand. Each required child is looked up under its
        // proper parent (root, bottom bar or content), and the first missing one throws.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_scanner_new, null, false)
        val appBarLayout = ViewFinder.findChildViewById(R.id.appBarLayout, view) as AppBarLayout?
            ?: missingView(view, R.id.appBarLayout)
        val bottomAppBar = ViewFinder.findChildViewById(R.id.bottomAppBar, view)
            ?: missingView(view, R.id.bottomAppBar)
        val deepExplore = ViewFinder.findChildViewById(R.id.deepExplore, bottomAppBar) as CardView?
            ?: missingView(bottomAppBar, R.id.deepExplore)
        // Looked up only to confirm it exists; the result is not kept.
        ViewFinder.findChildViewById(R.id.favorite, bottomAppBar) as ImageView?
            ?: missingView(bottomAppBar, R.id.favorite)
        val favoriteLayout = ViewFinder.findChildViewById(R.id.favoriteLayout, bottomAppBar) as LinearLayout?
            ?: missingView(bottomAppBar, R.id.favoriteLayout)
        val heartAnimation = ViewFinder.findChildViewById(R.id.heartAnimation, bottomAppBar) as LottieAnimationView?
            ?: missingView(bottomAppBar, R.id.heartAnimation)
        val rescan = ViewFinder.findChildViewById(R.id.rescan, bottomAppBar) as LinearLayout?
            ?: missingView(bottomAppBar, R.id.rescan)
        ViewFinder.findChildViewById(R.id.shadow, bottomAppBar) as ImageView?
            ?: missingView(bottomAppBar, R.id.shadow)
        val bottomBar = BottomBarBinding(deepExplore, favoriteLayout, heartAnimation, rescan)
        ViewFinder.findChildViewById(R.id.collapsing_toolbar, view) as CollapsingToolbarLayout?
            ?: missingView(view, R.id.collapsing_toolbar)
        val contentScanner = ViewFinder.findChildViewById(R.id.content_scanner, view)
            ?: missingView(view, R.id.content_scanner)
        val autoLayout = ViewFinder.findChildViewById(R.id.autoLayout, contentScanner) as AutoLayout?
            ?: missingView(contentScanner, R.id.autoLayout)
        val categoryGroup = ViewFinder.findChildViewById(R.id.categoryGroup, contentScanner) as ChipGroup?
            ?: missingView(contentScanner, R.id.categoryGroup)
        ViewFinder.findChildViewById(R.id.contentLayout, contentScanner) as LinearLayout?
            ?: missingView(contentScanner, R.id.contentLayout)
        val errorView = ViewFinder.findChildViewById(R.id.error, contentScanner)
            ?: missingView(contentScanner, R.id.error)
        val error = ErrorBinding.bind(errorView)
        val name = ViewFinder.findChildViewById(R.id.name, contentScanner) as TextView?
            ?: missingView(contentScanner, R.id.name)
        // The content container itself is the NestedScrollView, and it is passed twice into
        // ContentBinding.
        val scrollView = contentScanner as NestedScrollView
        val progress = ViewFinder.findChildViewById(R.id.progress, contentScanner) as LottieAnimationView?
            ?: missingView(contentScanner, R.id.progress)
        val scanTip = ViewFinder.findChildViewById(R.id.scanTip, contentScanner) as TextView?
            ?: missingView(contentScanner, R.id.scanTip)
        val subTitle1 = ViewFinder.findChildViewById(R.id.subTitle1, contentScanner) as TextView?
            ?: missingView(contentScanner, R.id.subTitle1)
        val subTitle2 = ViewFinder.findChildViewById(R.id.subTitle2, contentScanner) as TextView?
            ?: missingView(contentScanner, R.id.subTitle2)
        val subtitleConnect = ViewFinder.findChildViewById(R.id.subtitleConnect, contentScanner) as TextView?
            ?: missingView(contentScanner, R.id.subtitleConnect)
        val subtitleLayout = ViewFinder.findChildViewById(R.id.subtitleLayout, contentScanner) as LinearLayout?
            ?: missingView(contentScanner, R.id.subtitleLayout)
        val titleLayout = ViewFinder.findChildViewById(R.id.titleLayout, contentScanner) as LinearLayout?
            ?: missingView(contentScanner, R.id.titleLayout)
        val content = ContentBinding(
            scrollView, autoLayout, categoryGroup, error, name, scrollView, progress,
            scanTip, subTitle1, subTitle2, subtitleConnect, subtitleLayout, titleLayout
        )
        val image = ViewFinder.findChildViewById(R.id.image, view) as ImageView?
            ?: missingView(view, R.id.image)
        val toolbar = ViewFinder.findChildViewById(R.id.toolbar, view) as Toolbar?
            ?: missingView(view, R.id.toolbar)
        val gradientBackground = ViewFinder.findChildViewById(R.id.toolbar_gradient_background, view)
            ?: missingView(view, R.id.toolbar_gradient_background)
        ViewFinder.findChildViewById(R.id.topBackground, view) as ImageView?
            ?: missingView(view, R.id.topBackground)
        val root = view as CoordinatorLayout
        binding = ActivityScannerNewBinding(root, appBarLayout, bottomBar, content, image, toolbar, gradientBackground, 1)
        setContentView(root)
        // Each bottom bar button gets its own listener; ResultBarClickListener tells rescan (0)
        // from deep explore (1) by its second argument.
        bottomBar.favoriteLayout.setOnClickListener(LikeClickListener(this))
        bottomBar.rescan.setOnClickListener(io.ResultBarClickListener(this, 0))
        bottomBar.deepExplore.setOnClickListener(io.ResultBarClickListener(this, 1))
        // A rescan from the bottom bar goes back to the camera.
        lifecycleScope.launch { resultViewModel.value.rescanEvents.collect { finish() } }

        // The interstitial is set up before parsing, so showInter can use it even when loading
        // later fails.
        adManager = InterstitialAdController(this, "slot_anyscan_result", SerializerProvider(1))
        hideSystemUi()
        setupToolbar(ToolbarCallback(this, 1))
        (binding.root as CoordinatorLayout).postDelayed(SwitchRunnable(4, this), 200L)
        // The offset is kept for the scroll depth and the save; the toolbar turns dark once the
        // header has collapsed. Every layout pass dispatches the offset again, and the toolbar's
        // new title asks for another layout, so only a moved offset restyles it (SwitchRunnable(4)
        // styles the first state).
        (binding.appBarLayout as AppBarLayout).addOnOffsetChangedListener { bar, offset ->
            if (offset == appBarOffset) return@addOnOffsetChangedListener
            appBarOffset = offset
            // Collapsed means the bar has a scroll range and has scrolled all of it. For example,
            // with a range of 300, an offset of -300 is collapsed and -299 is not. A zero range
            // never counts as collapsed.
            updateToolbar(bar.totalScrollRange > 0 && -offset >= bar.totalScrollRange)
        }

        // A missing extra fails the !! and a malformed one fails the parse. Either way the
        // throwable reaches onLoadFailed, which logs it and closes the page.
        try {
            val result = RecognizeResultPro.parse(intent.getStringExtra("recognize_result")!!)
            recognizeResultPro = result
            recognizeObject = result.recognizeObject
            // Published on RecognizeResultPro so that code outside this activity can reach the
            // current object.
            RecognizeResultPro.current = recognizeObject
            result.toString()
            // Loading runs as a coroutine, with InitBlock as its body and ResultInit(this) added
            // to its context.
            lifecycleScope.launch(ResultInit(this), block = InitBlock(this))
        } catch (c: Throwable) {
            onLoadFailed(c)
        }
        (binding.contentScanner as ContentBinding).autoLayout.run {
            // The auto layout is made focusable in touch mode, so it can take focus when touched;
            // touches go to TouchListener(0, this).
            isFocusable = true
            isFocusableInTouchMode = true
            setOnTouchListener(TouchListener(0, this@AnyscanDetailActivity))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_anyscan_detail, menu)
        return true
    }

    /**
     * Download and share are re-enabled every time the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val downloadItem = menu.findItem(R.id.action_download)
        val shareItem = menu.findItem(R.id.action_share)
        downloadItem.isEnabled = true
        shareItem.isEnabled = true
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Until a result is parsed, menu selections are not consumed, so the actions do nothing.
        if (!::recognizeResultPro.isInitialized) {
            return false
        }

        return when (item.itemId) {
            R.id.action_download -> {
                AnalyticsLogger.logEvent("result_save", bundleOf(
                    Pair("category", recognizeObject.category),
                    Pair("entity", recognizeObject.entity),
                    Pair("version", recognizeResultPro.version),
                ))
                // Both actions log the same fields and run SaveScreen; the boolean separates save
                // (false) from share (true).
                lifecycleScope.launch(block = SaveScreen(this@AnyscanDetailActivity, false))
                true
            }

            R.id.action_share -> {
                AnalyticsLogger.logEvent("result_share", bundleOf(
                    Pair("category", recognizeObject.category),
                    Pair("entity", recognizeObject.entity),
                    Pair("version", recognizeResultPro.version),
                ))
                lifecycleScope.launch(block = SaveScreen(this@AnyscanDetailActivity, true))
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Scrolled share of app bar and content together, in percent
        runCatching {
            val scrollView = (binding.contentScanner as ContentBinding).scrollView
            val totalScrollRange = (binding.appBarLayout as AppBarLayout).totalScrollRange
            val offset = -appBarOffset
            val scrollRange = scrollView.getChildAt(0).height - scrollView.height
            val scrollY = scrollView.scrollY
            val total = totalScrollRange + scrollRange
            val scrolled = offset + scrollY
            // When nothing can scroll the total is zero, and the stored depth is left unchanged
            // rather than divided by zero.
            if (total > 0) {
                scrollDepth = scrolled.toFloat() / total * 100
            }
        }
    }

    override fun onBackPressed() {
        // The activity is already finishing when showInter runs, so any VIP page or ad opens over
        // a closing page.
        super.onBackPressed()
        showInter()
    }

    override fun onDestroy() {
        super.onDestroy()
        val elapsed = System.currentTimeMillis() - viewStartTime
        // Capped at one minute, otherwise rounded up to 300 ms steps
        var duration = 60L * 1000
        if (elapsed <= 0L) {
            duration = 0L
        } else if (elapsed < duration) {
            duration = (elapsed + 299L) / 300L * 300L
        }
        // When parsing never succeeded, the version is logged as "na" here but as 0 in
        // onLoadFailed.
        val result: Any = if (::recognizeResultPro.isInitialized) recognizeResultPro.version else "na"
        @Suppress("UNCHECKED_CAST")
        val expands = (qaViews.value as List<View>).sumOf {
            when (it) {
                is android.view.ViewGroup -> it.children.sumOf { item -> (item as? ExpandableTextView)?.expandClickCount ?: 0 }
                else -> 0
            }
        }
        // Category and entity go into the bundle as null when parsing failed.
        val category = if (::recognizeObject.isInitialized) recognizeObject.category else null
        val entity = if (::recognizeObject.isInitialized) recognizeObject.entity else null
        AnalyticsLogger.logEvent("result_page_leave_scan", bundleOf(
            Pair("result", result),
            Pair("view_duration", duration.toInt()),
            Pair("scroll_depth", scrollDepth.roundToInt()),
            Pair("qa_expands", expands),
            Pair("category", category),
            Pair("entity", entity),
        ))
        KeyboardUtils.fixSoftInputLeaks(this)
        // The header image request is cleared and the three divider slots are destroyed after the
        // leave event is logged.
        Glide.with(applicationContext).clear(binding.image as ImageView)
        listeners.top.destroy()
        listeners.middle.destroy()
        listeners.bottom.destroy()
    }

    fun getAutoLayout(): AutoLayout {
        return (binding.contentScanner as ContentBinding).autoLayout
    }

    /**
     * Records the process id and exception in Crashlytics, logs the failure with the source and
     * version, shows a short toast, and finishes with the exit transition.
     */
    fun onLoadFailed(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().log("PID: ${android.os.Process.myPid()}")
        FirebaseCrashlytics.getInstance().recordException(throwable)
        val version = if (::recognizeResultPro.isInitialized) recognizeResultPro.version else 0
        AnalyticsLogger.logEvent("result_page_view_end_fail", bundleOf(
            Pair("from", from),
            Pair("message", throwable.message),
            Pair("version", version),
        ))
        ToastUtils.showShort(R.string.no_result_found)
        finishAfterTransition()
    }

    fun showInter() {
        // VIP users see neither a popup nor an ad.
        if (DeepLearnCheck.isVip()) return
        val index = DeepLearnPrefs.getScanCount()
        val interval = RemoteConfigReader.getLong("conf_vip_pop_interval")
        // The periodic VIP popup needs more than 24 hours since first start and a scan count that
        // is a positive multiple of the remote interval. For example, with an interval of 5,
        // counts 10 and 15 qualify but 12 does not.
        val j1 = System.currentTimeMillis() - DeepLearnPrefs.getFirstStart() > 24 * 3600 * 1000L
        if (j1 && index >= interval && (index.toLong() % interval) == 0L) {
            VipLauncher.start(this, "anyscan_result_pop")
            return
        }
        // Otherwise a one-time popup opens, once the remote threshold is reached, if no first
        // popup time is stored and the remote position equals "result".
        if (DeepLearnPrefs.getScanCount() >= RemoteConfigReader.getLong("conf_first_vip_pop_th") &&
            DeepLearnPrefs.getLong(this, "first_vip_pop_time", 0L) == 0L &&
            RemoteConfigReader.getString("first_vip_pop_pos") == "result"
        ) {
            VipLauncher.start(this, "first_anyscan_pop_result")
            return
        }
        // Reached only when neither VIP popup applies.
        adManager.showInterstitial()
    }

    /**
     * Stops and hides the loading animation, re-binds the retry click to ErrorClickListener, and
     * shows the error container only when showError is true. Any failure inside is swallowed.
     */
    fun hideLoading(showError: Boolean) {
        runCatching {
            val progress = (binding.contentScanner as ContentBinding).progress
            progress.cancelAnimation()
            progress.visibility = View.GONE
            val content = binding.contentScanner as ContentBinding
            val error = content.error
            (error.retryText as TextView).setOnClickListener(ErrorClickListener(1, content, this))
            (error.container as LinearLayout).visibility = if (showError) View.VISIBLE else View.GONE
        }
    }
}
