/*
 * Shows the detail page for one recognized scan result. The image header, title, tag chips and
 * like toggle come from the intent's RecognizeResult, and a list of components is fetched through
 * AnyscanViewModel and laid out in AutoLayout with ad slots between them. onCreate binds the views
 * by hand, then one coroutine fills in the basic info and fetches the components. If that fails,
 * an error view appears, and its retry button fetches again. A divider button sends a learn-more
 * request and inserts the answer at the divider's position, menu actions capture the whole page as
 * one image, and leaving the page logs usage and may open a VIP screen or an interstitial.
 */
package qr.barcode.scanner.anyscan

import all.qrcodescanner.barcode.qrcode.scanner.R
import all.qrcodescanner.barcode.qrcode.scanner.databinding.ActivityScannerBinding
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.InterstitialAdController
import com.google.android.gms.ads.MobileAds
import io.AnalyticsLogger
import io.AppContextProvider
import io.ScanResultEntity2
import io.ComponentAction
import io.Content
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.DividerComponentHolder
import io.ErrorBinding
import io.ImageUtils
import io.MarkdownData
import io.NativeAdBinder
import io.NativeAdLoader
import io.RateDialog
import io.RemoteConfigReader
import io.ResultHeaderComponent
import io.ScreenCapture
import io.SearchCard
import io.SearchQuery
import io.SerializerProvider
import io.ViewExtensions
import io.ViewFinder
import io.ViewTreeUtils
import io.VipLauncher
import io.durationToInt
import io.parseComponents
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import qr.barcode.scanner.activity.BaseActivity
import qr.barcode.scanner.anyscan.autolayout.JsonStringRepairer
import qr.barcode.scanner.anyscan.autolayout.component.CollapsableMarkdownComponent
import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent
import qr.barcode.scanner.anyscan.autolayout.widget.AutoLayout
import qr.barcode.scanner.anyscan.data.RecognizeResult
import qr.barcode.scanner.extension.formatTitle
import qr.barcode.scanner.extension.md5
import qr.barcode.scanner.extension.imageFile
import kotlin.time.Duration.Companion.milliseconds
import qr.barcode.scanner.widgets.ExpandableTextView

class AnyscanDetailOldActivity : BaseActivity() {
    lateinit var binding: ActivityScannerBinding
    /**
     * Holds the top, middle and bottom slots that fetchImageInfo attaches to the layout. The same
     * holder is passed to nativeAdLoader, and onDestroy destroys all three slots.
     */
    val componentHolder = DividerComponentHolder()
    // The detail content: the cached or fetched layout of the result (AiAssistantHolder).
    val aiAssistant by viewModels<AnyscanViewModel>()
    val nativeAdLoader by lazy { NativeAdLoader(this, componentHolder) }

    /**
     * Read from the intent in onCreate. Because it is lateinit, onDestroy checks isInitialized
     * before reading it, while the menu and divider handlers read it directly.
     */
    lateinit var recognizeResult: RecognizeResult
    /**
     * Percentage of the combined app bar and scroll range that has been reached. onPause computes
     * it and onDestroy sends it with the leave event. It stays 0 unless onPause saw a positive
     * total range.
     */
    var scrollDepth = 0f
    val handler = Handler()
    lateinit var adManager: InterstitialAdController
    /**
     * Copied from the result's timestamp and used as the file name when the captured page is
     * saved.
     */
    var resultId: Long = 0
    /**
     * Latest AppBarLayout offset. It is 0 when the bar is fully expanded and grows more negative
     * as the bar collapses. saveScreen and onPause read it.
     */
    var appBarOffset: Int = 0
    var fromSource: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // region Init view
        fromSource = intent.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from") ?: ""
        AnalyticsLogger.logEvent("result_page_view_start", bundleOf("from" to fromSource))

        // Views are looked up one by one and bound by hand. Each required lookup throws a
        // NullPointerException that names the missing resource, so a layout lacking any of these
        // ids fails right here.
        val rootView = LayoutInflater.from(this).inflate(R.layout.activity_scanner, null, false)
        val appbarLayout = ViewFinder.findChildViewById(R.id.appBarLayout, rootView) as AppBarLayout?
            ?: throw missingView(rootView, R.id.appBarLayout)
        ViewFinder.findChildViewById(R.id.collapsing_toolbar, rootView) as CollapsingToolbarLayout?
            ?: throw missingView(rootView, R.id.collapsing_toolbar)
        val contentView = ViewFinder.findChildViewById(R.id.content_scanner, rootView)
            ?: throw missingView(rootView, R.id.content_scanner)
        val autoLayout = ViewFinder.findChildViewById(R.id.autoLayout, contentView) as AutoLayout?
            ?: throw missingView(contentView, R.id.autoLayout)
        val chipGroup = ViewFinder.findChildViewById(R.id.categoryGroup, contentView) as ChipGroup?
            ?: throw missingView(contentView, R.id.categoryGroup)
        val contentLayout = ViewFinder.findChildViewById(R.id.contentLayout, contentView) as LinearLayout?
            ?: throw missingView(contentView, R.id.contentLayout)
        val errorView = ViewFinder.findChildViewById(R.id.error, contentView)
            ?: throw missingView(contentView, R.id.error)
        val errorBinding = ErrorBinding.bind(errorView)
        val likeView = ViewFinder.findChildViewById(R.id.like, contentView) as ImageView?
            ?: throw missingView(contentView, R.id.like)
        val nameView = ViewFinder.findChildViewById(R.id.name, contentView) as TextView?
            ?: throw missingView(contentView, R.id.name)
        // The content view is itself the NestedScrollView, so it is cast rather than looked up.
        val scrollView = contentView as NestedScrollView
        val progressView = ViewFinder.findChildViewById(R.id.progress, contentView) as LottieAnimationView?
            ?: throw missingView(contentView, R.id.progress)
        val imageView = ViewFinder.findChildViewById(R.id.image, rootView) as ImageView?
            ?: throw missingView(rootView, R.id.image)
        val toolbar = ViewFinder.findChildViewById(R.id.toolbar, rootView) as Toolbar?
            ?: throw missingView(rootView, R.id.toolbar)
        val toolbarGradientBackground = ViewFinder.findChildViewById(R.id.toolbar_gradient_background, rootView)
            ?: throw missingView(rootView, R.id.toolbar_gradient_background)
        ViewFinder.findChildViewById(R.id.topBackground, rootView) as ImageView?
            ?: throw missingView(rootView, R.id.topBackground)
        binding = ActivityScannerBinding(
            rootView as CoordinatorLayout,
            appbarLayout,
            Content(autoLayout, chipGroup, contentLayout, errorBinding, likeView, nameView, scrollView, progressView),
            imageView,
            toolbar,
            toolbarGradientBackground,
        )
        setContentView(rootView)
        adManager = InterstitialAdController(this, "slot_anyscan_result", SerializerProvider(3))

        hideSystemUi()
        setupToolbar { onBackPressed() }
        // The toolbar and its gradient background are both set to status bar height plus action
        // bar height, so they cover the status bar area as well as the bar itself.
        binding.toolbar.let { toolbar ->
            (toolbar.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"))
                .apply { height = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight() }
                .run { toolbar.layoutParams = this }
        }
        binding.toolbarGradientBackground.let { gradient ->
            (gradient.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = BarUtils.getStatusBarHeight() + BarUtils.getActionBarHeight()
            }.run { gradient.layoutParams = this }
        }

        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, offset -> appBarOffset = offset }
        )
        // endregion

        // region Observe recognizeResult
        try {
            // The !! makes a missing extra throw inside this try, so it lands in the catch below.
            // There the failure is recorded, a toast is shown and the activity finishes.
            recognizeResult = intent.getParcelableExtra<RecognizeResult>("recognize_result")!!
            resultId = recognizeResult.timestamp
            // Exceptions thrown by setupBasicInfo or fetchImageInfo reach this handler and show
            // the error view. setupBasicInfo starts its image and like work in a separate
            // lifecycleScope launch, which this handler does not cover.
            lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> setErrorVisible(true) }) {
                setupBasicInfo()
                fetchImageInfo()
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().apply {
                log("PID: ${android.os.Process.myPid()}")
                recordException(e)
            }
            AnalyticsLogger.logEvent("result_page_view_end_fail", bundleOf("from" to fromSource, "message" to e.message))
            ToastUtils.showShort(R.string.no_result_found)
            finishAfterTransition()
        }
        // endregion

        // region Update UI
        val content = binding.content

        // AutoLayout becomes focusable, including in touch mode. Its touch listener returns false,
        // so touches still pass on to the normal handling.
        content.autoLayout.run {
            isFocusable = true
            isFocusableInTouchMode = true
            setOnTouchListener { _, _ ->
                false
            }
        }

        // Every scroll change rechecks the dividers. fetchImageInfo also runs this check once
        // after building the layout.
        content.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            updateVisibleComponents()
        })
        // endregion
    }

    private fun missingView(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * The title and tag chips are set at once. The image and like state load in a separate
     * coroutine because they wait on the image file and on the database.
     */
    private fun setupBasicInfo() {
        val result = recognizeResult
        binding.content.run {
            name.text = formatTitle(result.entity)
            lifecycleScope.launch {
                val file = result.timestamp.imageFile()
                // The image is written elsewhere; wait until it exists
                while (!file.exists()) {
                    delay(50L)
                }
                Glide.with(this@AnyscanDetailOldActivity)
                    .load(file)
                    .placeholder(R.drawable.placeholder)
                    .into(binding.image)
                // Only the first emission is read, so record is a snapshot. Later like toggles
                // copy it with only likeStatus changed.
                val record = AppContextProvider.getScanResultDatabase().getResultsDao().findByTimestamp(result.timestamp).first()
                // A likeStatus of 1 shows as liked; any other value shows as not liked.
                like.isSelected = record.likeStatus == 1
                like.setOnClickListener { view ->
                    view.isSelected = !view.isSelected
                    lifecycleScope.launch {
                        val selected = if (view.isSelected) 1 else 0
                        val updated = AppContextProvider.getScanResultDatabase().getResultsDao().update(ScanResultEntity2.withLikeStatus(record, selected))
                        // The toast needs both a liked state and at least one updated row.
                        // Unliking, or an update that matched no row, shows nothing.
                        if (view.isSelected && updated > 0) {
                            ToastUtils.showShort(R.string.liked)
                        }
                        // The rate dialog needs three things: fewer than 3 earlier pops, a
                        // category other than "error" in any letter case, and more than 86,400,000
                        // ms (one day) since the stored last pop. With no stored time, the default
                        // 0 always passes the gap check. This runs on both like and unlike.
                        if (DeepLearnPrefs.getRatePopCount() < 3) {
                            if (result.category.lowercase() != "error") {
                                val lastRatePop = io.AppContextProvider.getApp()
                                    .getSharedPreferences("pref_scanner", Context.MODE_PRIVATE)
                                    .getLong("last_rate_dialog_pop", 0L)
                                if (System.currentTimeMillis() - lastRatePop > 86400000L) {
                                    val rateDialog = RateDialog()
                                    rateDialog.source = "like"
                                    rateDialog.show(supportFragmentManager, null)
                                }
                            }
                        }
                    }
                }
            }
            for (label in result.tags) {
                // Each chip is built through its Context constructor with a theme wrapper, so the
                // CategoryChip style applies as the chip's theme. There is one chip per tag, in
                // tag order, and none for an empty tag list.
                val chip = Chip::class.java.getConstructor(Context::class.java)
                    .newInstance(ContextThemeWrapper(categoryGroup.context, R.style.CategoryChip))
                chip.text = label
                chip.setTextAppearance(R.style.CategoryChipTextAppearance)
                categoryGroup.addView(chip)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_anyscan_detail, menu)
        return true
    }

    val expandableViews by lazy { arrayListOf<View>() }

    override fun onDestroy() {
        super.onDestroy()
        // Duration runs from currentTime to now. currentTime is set once fetched content is shown.
        // If content never appeared, currentTime is still 0, so the rounded value reaches the
        // 60,000 cap.
        val time = roundDuration(System.currentTimeMillis() - currentTime)
        val result = if (::recognizeResult.isInitialized) recognizeResult else null
        AnalyticsLogger.logEvent("result_page_leave_scan", bundleOf(
            "result" to 0,
            "view_duration" to time,
            "scroll_depth" to scrollDepth,
            "qa_expands" to expandableViews.sumOf { (it as? ExpandableTextView)?.expandClickCount ?: 0 },
            "category" to result?.category,
            "entity" to result?.entity,
        ))

        // Cleanup runs after the leave event is logged: it fixes soft-input leaks, clears the
        // header image load and destroys all three ad slots.
        KeyboardUtils.fixSoftInputLeaks(this)

        Glide.with(applicationContext).clear(binding.image)

        componentHolder.top.destroy()
        componentHolder.middle.destroy()
        componentHolder.bottom.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Download and share log the same fields and both go through saveScreen; only the
            // share flag differs.
            R.id.action_download -> {
                val result = recognizeResult
                AnalyticsLogger.logEvent("result_save", bundleOf(
                    "category" to result.category,
                    "entity" to result.entity,
                ))
                // region Save screen
                saveScreen(false)
                true
            }

            R.id.action_share -> {
                val result = recognizeResult
                AnalyticsLogger.logEvent("result_share", bundleOf(
                    "category" to result.category,
                    "entity" to result.entity,
                ))
                // region Save screen
                saveScreen(true)
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun saveScreen(isShare: Boolean) {
        // The page is captured as one image, so it is first brought to its top state. If the bar
        // is already fully expanded (offset 0), the capture is posted with no delay. Otherwise the
        // scroll is reset, the bar expanded, and the capture runs 600 ms later.
        lifecycleScope.launch {
            val content = binding.content
            // Jump to top
            var delayTime = 600L
            if (appBarOffset == 0) {
                delayTime = 0
            } else {
                content.scrollView.scrollTo(0, 0)
                binding.appBarLayout.setExpanded(true)
            }
            // Expand all
            expandableViews.forEach { view ->
                (view as? LinearLayout)?.run {
                    repeat(childCount) { index ->
                        (getChildAt(index) as? ExpandableTextView)?.run {
                            expand()
                        }
                    }
                }
            }
            // Capture and save once the layout has settled
            content.autoLayout.postDelayed({
                saveEntireScreen(isShare)
            }, delayTime)
        }
    }

    /**
     * The capture and the file write run on the IO dispatcher. Afterwards the progress view is
     * hidden through a post on contentLayout.
     */
    private fun saveEntireScreen(share: Boolean) {
        binding.content.run {
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    val bitmap = ScreenCapture.captureEntire(
                        this@AnyscanDetailOldActivity,
                        AppBarLayout::class.java,
                        NestedScrollView::class.java
                    )
                    ImageUtils.saveImage(this@AnyscanDetailOldActivity, bitmap, resultId.toString(), share)
                }
                contentLayout.post { setLoading(false) }
            }
        }
    }

    var currentTime = 0L

    /**
     * Shows progress, suspends until the view model returns JSON, logs how long that took, then
     * rebuilds the layout from scratch. Because removeAllViews runs first, a retry replaces
     * earlier content. A parse error after repair propagates to the caller's
     * CoroutineExceptionHandler, which shows the error view.
     */
    suspend fun fetchImageInfo() {
        setLoading(true)
        val start = System.currentTimeMillis()
        val json = aiAssistant.fetchImageInfo(recognizeResult)
        AnalyticsLogger.logEvent("result_page_view_end_ok", bundleOf(
            "from" to fromSource,
            "duration" to durationToInt(3, (System.currentTimeMillis() - start).milliseconds)
        ))
        val result = recognizeResult
        // Update ui
        currentTime = System.currentTimeMillis()
        setErrorVisible(false)

        binding.content.run {
            val layout: ViewGroup = autoLayout
            layout.removeAllViews()
            // The string is repaired before JSONObject parses it. The component count is logged on
            // every fetch that parses.
            val components = JSONObject(JsonStringRepairer.repair(json)).let { jsonObject ->
                parseComponents(jsonObject).apply {
                    AnalyticsLogger.logEvent("result_page_components", bundleOf("size" to size))
                }
            }.also {
                // A result with two or fewer components records the raw JSON and a non-fatal
                // exception, but it is still displayed.
                if (it.size <= 2) {
                    FirebaseCrashlytics.getInstance().log(json)
                    FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Component size too small"))
                }
            }

            // Resulting child order: header, top slot, the components with the middle slot after
            // one of them, an optional search card, then the bottom slot.
            ResultHeaderComponent(result.description).addTo(layout)
            componentHolder.top.attachTo(layout)
            // The middle slot goes after the middle component, capped by the ad config
            val half = components.size / 2
            val maxMiddleIndex = NativeAdLoader.config.maxMiddleIndex
            val middleIndex = if (half > maxMiddleIndex) maxMiddleIndex else half
            components.forEachIndexed { index, component ->
                component.toComponentData()?.attachToView(layout, false, ::onDividerAction)
                if (index == middleIndex) {
                    componentHolder.middle.attachTo(layout)
                }
            }
            // The config is matched as a substring, so a value like "food,plant" matches category
            // "plant". A value of "*" matches every category.
            val searchCategories = RemoteConfigReader.getString("conf_search_categories")
            if (searchCategories.contains(result.category) || searchCategories == "*") {
                SearchCard(SearchQuery(result.entity)).addTo(layout)
            }
            componentHolder.bottom.attachTo(layout)

            // Error
            if (components.isEmpty()) {
                setErrorVisible(true)
            }
            ViewExtensions.refresh(getAutoLayout())
            // The ads SDK is initialized before the native request. The visibility check is posted
            // so it runs after the new children are laid out.
            MobileAds.initialize(this@AnyscanDetailOldActivity, null)
            nativeAdLoader.load("slot_anyscan_result_native", arrayOf("adm"), nativeAdLayout) { }
            scrollView.post { updateVisibleComponents() }
        }
    }

    /** A divider's learn-more button: its request names the text above it and goes in after it. */
    private fun onDividerAction(component: DividerComponent, root: ConstraintLayout) {
        // The answer is placed by position, not by view reference. containerIndex is null when the
        // divider sits directly in AutoLayout; otherwise it is the index of the divider's parent
        // within AutoLayout. position is the divider's index inside that parent. onComponentAction
        // turns these back into a parent and an insert index.
        val parent = root.parent as ViewGroup
        val containerIndex = if (parent === getAutoLayout()) null else getAutoLayout().indexOfChild(parent)
        onComponentAction(ComponentAction(component.style.data, containerIndex, parent.indexOfChild(root)), component)
    }

    private fun onComponentAction(action: ComponentAction, component: DividerComponent) {
        // Without deep-learn access, the VIP screen opens instead of a request, and the shown
        // event below is still logged. Any exception in the block is recorded and logged with its
        // message, and the divider is reset to not collapsed. The loading state ends in both
        // cases.
        lifecycleScope.launch {
            val actionName = "learn_more"
            component.binding.aiAction.setLoading(true)
            runCatching {
                if (!DeepLearnCheck.hasDeepLearnAccess()) {
                    VipLauncher.start(this@AnyscanDetailOldActivity, "deep_learn")
                } else {
                    val answer = AnyscanRepository.learnMoreInfo(
                        "Entity is " + recognizeResult.entity + "; Aspects are" + action.aspects
                    )
                    val containerIndex = action.childIndex
                    val parent: ViewGroup = if (containerIndex == null) {
                        getAutoLayout()
                    } else {
                        getAutoLayout().getChildAt(containerIndex) as ViewGroup
                    }
                    val insertIndex = action.position
                    // The key is the MD5 of entity plus aspects, so the same aspects on the same
                    // entity always give the same key.
                    val key = (recognizeResult.entity + action.aspects).md5()
                    CollapsableMarkdownComponent(false, MarkdownData(answer), insertIndex, key).render(parent)
                    // After an answer is inserted, the divider collapses and the stored
                    // "deep_learn_cnt" goes up by one.
                    component.setCollapsed(true)
                    val count = DeepLearnPrefs.getInt(io.AppContextProvider.getApp(), "deep_learn_cnt", 0)
                    DeepLearnPrefs.putInt(io.AppContextProvider.getApp(), "deep_learn_cnt", count + 1, true)
                }
                AnalyticsLogger.logEvent("result_page_ai_action_shown", bundleOf(
                    "name" to actionName,
                    "from" to fromSource,
                    "version" to 0,
                ))
            }.onFailure { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                AnalyticsLogger.logEvent("result_page_ai_action_failed", bundleOf(
                    "name" to actionName,
                    "from" to fromSource,
                    "message" to e.message,
                ))
                component.setCollapsed(false)
            }
            component.binding.aiAction.setLoading(false)
        }
    }

    fun setErrorVisible(visible: Boolean) {
        // runCatching swallows any exception in here. Loading always stops first, whether the
        // error panel is being shown or hidden, and the retry listener is set again on every call.
        runCatching {
            setLoading(false)

            binding.content.run {
                error.retryText.setOnClickListener {
                    error.container.visibility = View.GONE
                    // Retry hides the error panel first, then fetches again under the same error
                    // handler used in onCreate.
                    onClickRetry()
                }
                error.container.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    private fun onClickRetry() {
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> setErrorVisible(true) }) {
            fetchImageInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        // ================= Log scroll depth =================
        try {
            val scrollView = binding.content.scrollView
            val totalScrollRange: Int = binding.appBarLayout.totalScrollRange
            // appBarOffset runs from 0 (expanded) to minus totalScrollRange (collapsed), so its
            // negation is how far the bar has scrolled. Example: a 3000 px child, a 1000 px scroll
            // view and a 400 px bar range give a total of 2400. A fully collapsed bar (400) plus
            // scrollY 800 gives 1200, so depth is 50. A total of zero or less keeps the previous
            // value.
            val verticalOffset: Int = -appBarOffset

            val totalScrollY = (scrollView.getChildAt(0).height - scrollView.height) + totalScrollRange
            val currentScrollY = verticalOffset + scrollView.scrollY

            if (totalScrollY > 0) {
                scrollDepth = ((currentScrollY / totalScrollY.toFloat()) * 100)
            }
        } catch (e: Throwable) {
            // Scroll depth is best effort only
        }
    }

    /**
     * Examples: 1 ms gives 300, 300 gives 300, 301 gives 600 and 59,999 gives 60,000. Anything
     * from 60,000 up gives 60,000, and zero or negative values give 0.
     */
    private fun roundDuration(value: Long): Int = when {
        value <= 0 -> 0
        value < 60_000 -> (((value + 299) / 300) * 300).toInt() // Round up to a multiple of 300 ms
        else -> 60_000 // Max 60s
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val downloadItem = menu.findItem(R.id.action_download)
        val shareItem = menu.findItem(R.id.action_share)

        // Both items are enabled each time the menu is prepared, regardless of state.
        downloadItem.isEnabled = true
        shareItem.isEnabled = true

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // VIP users get no pop-up. For others, the recurring VIP rule is checked first, then the
        // first-pop rule, and the interstitial is the fallback. Example: interval 5, scan count 10
        // and more than 24 h since first start opens the VIP screen. A scan count of 11 falls
        // through to the next check.
        if (DeepLearnCheck.isVip()) return

        val jsDetectionCount = DeepLearnPrefs.getScanCount()
        val freq = RemoteConfigReader.getLong("conf_vip_pop_interval")
        val lastBackgroundTime = System.currentTimeMillis() - DeepLearnPrefs.getFirstStart()
        val isOverOneDayInBackground = lastBackgroundTime > 24 * 60 * 60 * 1000
        if (isOverOneDayInBackground && jsDetectionCount >= freq && jsDetectionCount % freq == 0L) {
            VipLauncher.start(this, "anyscan_result_pop")
        } else {
            // The first pop needs a scan count at or above the threshold, no stored first pop time
            // (0), and a position config of "result". If any of these fails, the interstitial is
            // shown.
            if (DeepLearnPrefs.getScanCount() >= RemoteConfigReader.getLong("conf_first_vip_pop_th") &&
                DeepLearnPrefs.getLong(this, "first_vip_pop_time", 0L) == 0L &&
                RemoteConfigReader.getString("first_vip_pop_pos") == "result"
            ) {
                VipLauncher.start(this, "first_anyscan_pop_result")
            } else {
                adManager.showInterstitial()
            }
        }
    }

    /**
     * The Lottie animation plays only while the progress view is visible and is cancelled when the
     * view is hidden.
     */
    fun setLoading(isLoading: Boolean) {
        binding.content.progress.run {
            if (isLoading) {
                playAnimation()
                visibility = View.VISIBLE
            } else {
                cancelAnimation()
                visibility = View.GONE
            }
        }
    }

    fun updateVisibleComponents() {
        val scrollView = binding.content.scrollView
        val scrollTop = scrollView.scrollY
        val scrollBottom = scrollView.height + scrollTop
        val windowManager = io.AppContextProvider.getApp().getSystemService(WINDOW_SERVICE) as WindowManager?
        val screenHeight = if (windowManager == null) {
            -1
        } else {
            Point().also { windowManager.defaultDisplay.getRealSize(it) }.y
        }
        // The band excludes one fifth of the screen height at each edge of the viewport. Example:
        // height 2000 gives offset 400, so with scrollY 1000 and a view height 1500 the band runs
        // from 1400 to 2100 in content coordinates. With no WindowManager, the height is -1, and
        // -1 / 5 is 0 in integer division, so the band is the whole viewport.
        val offset = screenHeight / 5
        for (view in ViewTreeUtils.findViews(getAutoLayout(), DividerComponent::class)) {
            // Subtracting the scroll view's screen top gives the divider's top relative to the
            // visible area; adding scrollY converts it to content coordinates.
            val relativeTop = ViewExtensions.locationOnScreen(view).second -
                ViewExtensions.locationOnScreen(scrollView).second
            val viewTop = scrollView.scrollY + relativeTop
            if (viewTop > scrollBottom - offset || scrollTop + offset > viewTop) {
                continue
            }
            var found = false
            if (view.isShown) {
                // The scan stops at the first divider inside the band that is shown and matches a
                // DividerComponent instance with a non-null scope.
                for (component in DividerComponent.instances) {
                    if (component.binding.root == view && component.scope != null) {
                        found = true
                    }
                }
            }
            if (found) {
                break
            }
        }
    }

    fun getAutoLayout(): AutoLayout = binding.content.autoLayout

    companion object {
        /**
         * Held in the companion and built lazily, so one binder for the native_ad_create views is
         * created per process and shared by all instances.
         */
        val nativeAdLayout by lazy {
            NativeAdBinder(R.layout.native_ad_create).apply {
                titleId = R.id.ad_title
                subtitleId = R.id.ad_subtitle_text
                coverImageId = R.id.ad_cover_image
                mediaViewId = R.id.ad_adm_mediaview
                iconId = R.id.ad_icon_image
                ctaId = R.id.ad_cta_text
            }
        }

        @JvmField
        val adRequestHolder = lazy(SerializerProvider(4))
    }
}
