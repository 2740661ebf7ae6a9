package qr.barcode.scanner.anyscan

import all.qrcodescanner.barcode.qrcode.scanner.R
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
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.ActionData
import io.ActivityCleanup
import io.AdsInitializer
import io.AnalyticsLogger
import io.AppContextHolder
import io.AppServices
import io.AppContextProvider
import io.ScanResultEntity2
import io.BitmapSaver
import io.BundleFactory
import io.ClientOwner
import io.Content
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.DividerComponentHolder
import io.DurationRounding
import io.ElapsedTime
import io.ErrorLayoutBinding
import io.FunctionalFactorProcessorKt
import io.LaunchHelper
import io.NativeAdLayout
import io.NativeAdLoader
import io.RateDialog
import io.RemoteConfigReader
import io.ResultHeaderComponent
import io.ScreenCapture
import io.SearchCard
import io.SearchQuery
import io.TextContent
import io.TimeMarks
import io.ToastUtils
import io.ViewBindingHolder
import io.ViewExtensions
import io.ViewFinder
import io.ViewTreeUtils
import io.ViewUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import qr.barcode.scanner.activity.BaseActivity
import qr.barcode.scanner.activity.VipActivity
import qr.barcode.scanner.anyscan.autolayout.JsonStringRepairer
import qr.barcode.scanner.anyscan.autolayout.component.AiAnswerComponent
import qr.barcode.scanner.anyscan.autolayout.component.DividerComponent
import qr.barcode.scanner.anyscan.autolayout.widget.AutoLayout
import qr.barcode.scanner.anyscan.data.RecognizeResult
import qr.barcode.scanner.extension.formatName
import qr.barcode.scanner.extension.hashKey
import qr.barcode.scanner.extension.imageFile
import qr.barcode.scanner.widgets.ExpandableTextView

class AnyscanDetailOldActivity : BaseActivity() {
    lateinit var binding: ViewBindingHolder
    val componentHolder = DividerComponentHolder()
    val aiAssistant = AiAssistantHolder()
    val nativeAdLoader by lazy { NativeAdLoader(this) }

    lateinit var recognizeResult: RecognizeResult
    var scrollDepth = 0f
    val handler = Handler()
    lateinit var adManager: ClientOwner
    var resultId: Long = 0
    var appBarOffset: Int = 0
    var fromSource: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // region Init view
        fromSource = intent.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from") ?: ""
        AnalyticsLogger.logEvent("result_page_view_start", BundleFactory.of("from" to fromSource))

        val rootView = LayoutInflater.from(this).inflate(R.layout.activity_scanner, null, false)
        val appbarLayout = ViewFinder.find(R.id.appBarLayout, rootView) as AppBarLayout?
            ?: throw missingView(rootView, R.id.appBarLayout)
        ViewFinder.find(R.id.collapsing_toolbar, rootView) as CollapsingToolbarLayout?
            ?: throw missingView(rootView, R.id.collapsing_toolbar)
        val contentView = ViewFinder.find(R.id.content_scanner, rootView)
            ?: throw missingView(rootView, R.id.content_scanner)
        val autoLayout = ViewFinder.find(R.id.autoLayout, contentView) as AutoLayout?
            ?: throw missingView(contentView, R.id.autoLayout)
        val chipGroup = ViewFinder.find(R.id.categoryGroup, contentView) as ChipGroup?
            ?: throw missingView(contentView, R.id.categoryGroup)
        val contentLayout = ViewFinder.find(R.id.contentLayout, contentView) as LinearLayout?
            ?: throw missingView(contentView, R.id.contentLayout)
        val errorView = ViewFinder.find(R.id.error, contentView)
            ?: throw missingView(contentView, R.id.error)
        val errorBinding = ErrorLayoutBinding.bind(errorView)
        val likeView = ViewFinder.find(R.id.like, contentView) as ImageView?
            ?: throw missingView(contentView, R.id.like)
        val nameView = ViewFinder.find(R.id.name, contentView) as TextView?
            ?: throw missingView(contentView, R.id.name)
        val scrollView = contentView as NestedScrollView
        val progressView = ViewFinder.find(R.id.progress, contentView) as LottieAnimationView?
            ?: throw missingView(contentView, R.id.progress)
        val imageView = ViewFinder.find(R.id.image, rootView) as ImageView?
            ?: throw missingView(rootView, R.id.image)
        val toolbar = ViewFinder.find(R.id.toolbar, rootView) as Toolbar?
            ?: throw missingView(rootView, R.id.toolbar)
        val toolbarGradientBackground = ViewFinder.find(R.id.toolbar_gradient_background, rootView)
            ?: throw missingView(rootView, R.id.toolbar_gradient_background)
        ViewFinder.find(R.id.topBackground, rootView) as ImageView?
            ?: throw missingView(rootView, R.id.topBackground)
        binding = ViewBindingHolder(
            rootView as CoordinatorLayout,
            appbarLayout,
            Content(autoLayout, chipGroup, contentLayout, errorBinding, likeView, nameView, scrollView, progressView),
            imageView,
            toolbar,
            toolbarGradientBackground,
        )
        setContentView(rootView)
        adManager = ClientOwner(this, "slot_anyscan_result") {}

        setupStatusBar()
        setupToolbar { onBackPressed() }
        binding.toolbar.let { toolbar ->
            (toolbar.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"))
                .apply { height = ViewUtils.statusBarHeight() + ViewUtils.actionBarHeight() }
                .run { toolbar.layoutParams = this }
        }
        binding.toolbarGradientBackground.let { gradient ->
            (gradient.layoutParams as ViewGroup.MarginLayoutParams).apply {
                height = ViewUtils.statusBarHeight() + ViewUtils.actionBarHeight()
            }.run { gradient.layoutParams = this }
        }

        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, offset -> appBarOffset = offset }
        )
        // endregion

        // region Observe recognizeResult
        try {
            // A missing extra makes !! throw, which is caught below, logged, and ends the
            // activity.
            recognizeResult = intent.getParcelableExtra<RecognizeResult>("recognize_result")!!
            resultId = recognizeResult.id
            // Any exception thrown in setupBasicInfo or fetchImageInfo goes to the handler and
            // shows the retry error view instead of crashing.
            lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> setErrorVisible(true) }) {
                setupBasicInfo()
                fetchImageInfo()
            }
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().apply {
                log("PID: ${DeepLearnCheck.pid()}")
                recordException(e)
            }
            AnalyticsLogger.logEvent("result_page_view_end_fail", BundleFactory.of("from" to fromSource, "message" to e.message))
            ToastUtils.show(R.string.no_result_found)
            finishAfterTransition()
        }
        // endregion

        // region Update UI
        val content = binding.content

        content.autoLayout.run {
            isFocusable = true
            isFocusableInTouchMode = true
            // Returning false leaves the touch event unconsumed, so children and scrolling still
            // receive it.
            setOnTouchListener { _, _ ->
                false
            }
        }

        content.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            updateVisibleComponents()
        })
        // endregion
    }

    private fun missingView(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    private fun setupBasicInfo() {
        val result = recognizeResult
        binding.content.run {
            name.text = formatName(result.entity)
            LaunchHelper.launch(lifecycleScope) {
                val file = imageFile(result.id)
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
                val record = AppContextProvider.getScanResultDatabase().getResultsDao().findByTimestamp(result.id).first()
                like.isSelected = record.likeStatus == 1
                like.setOnClickListener { view ->
                    view.isSelected = !view.isSelected
                    lifecycleScope.launch {
                        val selected = if (view.isSelected) 1 else 0
                        val updated = AppContextProvider.getScanResultDatabase().getResultsDao().update(ScanResultEntity2.withLikeStatus(record, selected))
                        if (view.isSelected && updated > 0) {
                            ToastUtils.show(R.string.liked)
                        }
                        // The rate dialog appears at most once per 24 hours, measured from
                        // last_rate_dialog_pop. Results whose category is "error" never trigger
                        // it.
                        if (DeepLearnPrefs.rateDialogCount() < 3) {
                            if (result.category.lowercase() != "error") {
                                val lastRatePop = AppServices.context()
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
            for (label in result.labels) {
                // A plain Chip instance is created through reflection with a themed context, so
                // the CategoryChip style applies as the default style.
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
        // currentTime stays 0 until fetchImageInfo reaches the UI update, so a page closed before
        // then reports a huge elapsed time, which roundDuration caps at 60 000.
        val time = roundDuration(System.currentTimeMillis() - currentTime)
        // recognizeResult is unset when the intent extra was missing, so category and entity are
        // logged as null rather than throwing here.
        val result = if (::recognizeResult.isInitialized) recognizeResult else null
        AnalyticsLogger.logEvent("result_page_leave_scan", BundleFactory.of(
            "result" to 0,
            "view_duration" to time,
            "scroll_depth" to scrollDepth,
            "qa_expands" to expandableViews.sumOf { (it as? ExpandableTextView)?.getClicks() ?: 0 },
            "category" to result?.category,
            "entity" to result?.entity,
        ))

        ActivityCleanup.release(this)

        Glide.with(applicationContext).clear(binding.image)

        componentHolder.top.destroy()
        componentHolder.middle.destroy()
        componentHolder.bottom.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_download -> {
                val result = recognizeResult
                AnalyticsLogger.logEvent("result_save", BundleFactory.of(
                    "category" to result.category,
                    "entity" to result.entity,
                ))
                // region Save screen
                saveScreen(false)
                true
            }

            R.id.action_share -> {
                val result = recognizeResult
                AnalyticsLogger.logEvent("result_share", BundleFactory.of(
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
        lifecycleScope.launch {
            val content = binding.content
            // Jump to top
            var delayTime = 600L
            // An offset of 0 means the app bar is fully expanded, so no wait is needed before
            // capturing. Otherwise there is a 600 ms wait for the scroll and expand animations.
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

    private fun saveEntireScreen(share: Boolean) {
        binding.content.run {
            lifecycleScope.launch {
                // The capture and the save or share both run off the main thread. The loading
                // indicator is cleared afterwards on the UI thread.
                withContext(Dispatchers.IO) {
                    val bitmap = ScreenCapture.captureEntire(
                        this@AnyscanDetailOldActivity,
                        AppBarLayout::class.java,
                        NestedScrollView::class.java
                    )
                    BitmapSaver.saveOrShare(this@AnyscanDetailOldActivity, bitmap, resultId.toString(), share)
                }
                // This hides the progress view even though saveScreen never showed it.
                contentLayout.post { setLoading(false) }
            }
        }
    }

    var currentTime = 0L

    suspend fun fetchImageInfo() {
        setLoading(true)
        val start = TimeMarks.now()
        val json = aiAssistant.updateSafe(recognizeResult)
        AnalyticsLogger.logEvent("result_page_view_end_ok", BundleFactory.of(
            "from" to fromSource,
            "duration" to DurationRounding.round(3, ElapsedTime.since(start))
        ))
        val result = recognizeResult
        // Update ui
        currentTime = System.currentTimeMillis()
        setErrorVisible(false)

        binding.content.run {
            val layout: ViewGroup = autoLayout
            // Clearing the layout first lets a retry call this again without duplicating the
            // header, the components or the ad slots.
            layout.removeAllViews()
            val components = JSONObject(JsonStringRepairer.repair(json)).let { jsonObject ->
                FunctionalFactorProcessorKt.loadComponents(jsonObject).apply {
                    AnalyticsLogger.logEvent("result_page_components", BundleFactory.of("size" to size))
                }
            }.also {
                // Two or fewer components are still rendered, but the raw JSON is logged with a
                // non-fatal report.
                if (it.size <= 2) {
                    FirebaseCrashlytics.getInstance().log(json)
                    FirebaseCrashlytics.getInstance().recordException(IllegalStateException("Component size too small"))
                }
            }

            ResultHeaderComponent(result.details).addTo(layout)
            componentHolder.top.attachTo(layout)
            // The middle slot goes after the middle component, capped by the ad config
            val half = components.size / 2
            val maxMiddleIndex = NativeAdLoader.config.maxMiddleIndex
            val middleIndex = if (half > maxMiddleIndex) maxMiddleIndex else half
            components.forEachIndexed { index, component ->
                component.createComponent()?.render(layout, false, ::onComponentAction)
                if (index == middleIndex) {
                    componentHolder.middle.attachTo(layout)
                }
            }
            val searchCategories = RemoteConfigReader.getString("conf_search_categories")
            // Plain substring matching, so a category contained inside another configured name
            // also matches. "*" enables the search card for every category.
            if (searchCategories.contains(result.category) || searchCategories == "*") {
                SearchCard(SearchQuery(result.entity)).addTo(layout)
            }
            componentHolder.bottom.attachTo(layout)

            // Error
            if (components.isEmpty()) {
                setErrorVisible(true)
            }
            ViewExtensions.refresh(getAutoLayout())
            AdsInitializer.initialize()
            nativeAdLoader.load("slot_anyscan_result_native", arrayOf("adm"), nativeAdLayout) { }
            scrollView.post { updateVisibleComponents() }
        }
    }

    private fun onComponentAction(action: ActionData, component: DividerComponent) {
        lifecycleScope.launch {
            val actionName = "learn_more"
            component.binding.actionButton.setLoading(true)
            runCatching {
                // Without access the user is sent to the purchase screen, yet the "shown" event
                // below is still logged for both branches.
                if (!DeepLearnCheck.hasDeepLearnAccess()) {
                    VipActivity.startIfNotPurchaseAndOpenPop(this@AnyscanDetailOldActivity, "deep_learn")
                } else {
                    val answer = AiRepository.instance.ask(
                        "Entity is " + recognizeResult.entity + "; Aspects are" + action.aspect
                    )
                    val containerIndex = action.containerIndex
                    // A null containerIndex inserts the answer into the root layout. Otherwise a
                    // cast failure or a bad index lands in onFailure.
                    val parent: ViewGroup = if (containerIndex == null) {
                        getAutoLayout()
                    } else {
                        getAutoLayout().getChildAt(containerIndex) as ViewGroup
                    }
                    val insertIndex = action.insertIndex
                    val key = hashKey(recognizeResult.entity + action.aspect)
                    AiAnswerComponent(false, TextContent(answer), insertIndex, key).addTo(parent)
                    component.onActionFinished(true)
                    val count = DeepLearnPrefs.getInt(AppServices.context(), "deep_learn_cnt", 0)
                    // The usage counter increments only after an answer has been added
                    // successfully.
                    DeepLearnPrefs.putInt(AppServices.context(), "deep_learn_cnt", count + 1, true)
                }
                AnalyticsLogger.logEvent("result_page_ai_action_shown", BundleFactory.of(
                    "name" to actionName,
                    "from" to fromSource,
                    "version" to 0,
                ))
            }.onFailure { e ->
                FirebaseCrashlytics.getInstance().recordException(e)
                AnalyticsLogger.logEvent("result_page_ai_action_failed", BundleFactory.of(
                    "name" to actionName,
                    "from" to fromSource,
                    "message" to e.message,
                ))
                component.onActionFinished(false)
            }
            // Runs on both the success and failure paths, because runCatching absorbs the
            // exception.
            component.binding.actionButton.setLoading(false)
        }
    }

    fun setErrorVisible(visible: Boolean) {
        // Failures are swallowed, because this is also called from the coroutine exception
        // handler, where binding may be unusable.
        runCatching {
            setLoading(false)

            binding.content.run {
                // Retry hides the error view at once. fetchImageInfo then shows loading and
                // decides again whether the error view should appear.
                error.retryButton.setOnClickListener {
                    error.root.visibility = View.GONE
                    onClickRetry()
                }
                error.root.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    private fun onClickRetry() {
        lifecycleScope.launch {
            fetchImageInfo()
        }
    }

    override fun onPause() {
        super.onPause()
        // ================= Log scroll depth =================
        try {
            val scrollView = binding.content.scrollView
            val totalScrollRange: Int = binding.appBarLayout.totalScrollRange
            // appBarOffset is 0 when expanded and negative as the bar collapses, so negating it
            // gives the distance already scrolled by the bar.
            val verticalOffset: Int = -appBarOffset

            // The total scrollable distance is the inner scroll overflow plus the collapsible app
            // bar range. Example: child 3000, view 1000, app bar 400 gives 2400.
            val totalScrollY = (scrollView.getChildAt(0).height - scrollView.height) + totalScrollRange
            val currentScrollY = verticalOffset + scrollView.scrollY

            // When the content fits with no app bar range, totalScrollY is 0 or less and the
            // previous scrollDepth is kept, which avoids dividing by zero.
            if (totalScrollY > 0) {
                // Example: 1200 scrolled of 2400 gives 50. The value is a percentage in the float
                // range 0 to 100.
                scrollDepth = ((currentScrollY / totalScrollY.toFloat()) * 100)
            }
        } catch (e: Throwable) {
            // Scroll depth is best effort only
        }
    }

    private fun roundDuration(value: Long): Int = when {
        value <= 0 -> 0
        // Rounds up to the next multiple of 300 ms. Example: 1 ms becomes 300, 300 stays 300, 301
        // becomes 600. Durations of 60 000 ms or more are capped at 60 000, and zero or negative
        // durations report 0.
        value < 60_000 -> (((value + 299) / 300) * 300).toInt() // Round up to a multiple of 300 ms
        else -> 60_000 // Max 60s
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val downloadItem = menu.findItem(R.id.action_download)
        val shareItem = menu.findItem(R.id.action_share)

        downloadItem.isEnabled = true
        shareItem.isEnabled = true

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // VIP users get neither the purchase screen nor the interstitial ad.
        if (DeepLearnCheck.isVip()) return

        val jsDetectionCount = DeepLearnPrefs.scanCount()
        val freq = RemoteConfigReader.getLong("conf_vip_pop_interval")
        val lastBackgroundTime = System.currentTimeMillis() - DeepLearnPrefs.lastVipPopTime()
        // The purchase screen shows only if more than 24 hours have passed since the last one and
        // scanCount is a positive multiple of freq. Example: with freq 5, the counts 5, 10 and 15
        // qualify. A freq of 0 would make the modulo throw.
        val isOverOneDayInBackground = lastBackgroundTime > 24 * 60 * 60 * 1000
        if (isOverOneDayInBackground && jsDetectionCount >= freq && jsDetectionCount % freq == 0L) {
            VipActivity.startIfNotPurchaseAndOpenPop(this, "anyscan_result_pop")
        } else {
            // The first-time popup requires the threshold count, no earlier first popup, and the
            // configured position "result". Otherwise an ad is shown.
            if (DeepLearnPrefs.scanCount() >= RemoteConfigReader.getLong("conf_first_vip_pop_th") &&
                DeepLearnPrefs.firstVipPopTime() == 0L &&
                RemoteConfigReader.getString("first_vip_pop_pos") == "result"
            ) {
                VipActivity.startIfNotPurchaseAndOpenPop(this, "first_anyscan_pop_result")
            } else {
                adManager.showAd()
            }
        }
    }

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
        val windowManager = AppContextHolder.get().getSystemService(WINDOW_SERVICE) as WindowManager?
        val screenHeight = if (windowManager == null) {
            -1
        } else {
            // getRealSize includes the system bars, so the height is the full physical display
            // height.
            Point().also { windowManager.defaultDisplay.getRealSize(it) }.y
        }
        // The visibility band excludes a fifth of the screen at the top and at the bottom. If the
        // window manager is missing, screenHeight is -1 and the offset is 0.
        val offset = screenHeight / 5
        for (view in ViewTreeUtils.findViews(getAutoLayout(), DividerComponent::class)) {
            val relativeTop = ViewExtensions.locationOnScreen(view).second -
                ViewExtensions.locationOnScreen(scrollView).second
            val viewTop = scrollView.scrollY + relativeTop
            // Components outside the central band are skipped. The loop stops at the first shown
            // component that has an action.
            if (viewTop > scrollBottom - offset || scrollTop + offset > viewTop) {
                continue
            }
            var found = false
            if (view.isShown) {
                for (component in DividerComponent.instances) {
                    if (component.binding.root == view && component.action != null) {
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
        val nativeAdLayout by lazy { NativeAdLayout() }
    }
}
