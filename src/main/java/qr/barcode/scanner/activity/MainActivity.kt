/*
 * MainActivity hosts a five-page ViewPager2 that only moves when code calls setCurrentItem, and a
 * bottom navigation bar. The tab-switch helpers keep selectedNavItemId, suppressTabSelection and
 * the pager in step. onCreate builds the view binding by hand inside a lifecycle task, restores
 * the saved tab and reloads a home banner every 30 seconds while the screen is started. Back
 * presses go first to the current BaseFragment; a second press within 2500 ms finishes the
 * activity; otherwise an exit sheet with a loaded native ad is shown. onResume shows ad slots and
 * then picks one prompt branch: rate, update, widget dialog or in-app message triggers.
 */
package qr.barcode.scanner.activity

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.AdPolicy
import io.AdSlot
import com.google.android.gms.ads.AdSize
import io.AdLog
import io.AdSession
import io.AnalyticsLogger
import io.AppBottomSheetDialog
import io.AppContextProvider
import io.AddWidgetDialogFragment
import io.BaseFragment
import io.BannerAdLoader
import io.BillingCollector
import io.BundleFactory
import io.AdLoadCallback
import io.ClickDispatcher
import io.ConstConfig
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.DelayedRunnable
import androidx.core.view.WindowInsetsCompat
import io.ExitKeyListener
import io.InsetsHelper
import io.ItemSelection
import io.MainActivityListener
import io.MainCallback
import io.NativeAdBinder
import io.PageChangeHandler
import io.PrefsCache
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import io.RateDialog
import io.RemoteConfigReader
import io.ResultContract
import io.RewardAdLoader
import io.ScanSelection
import io.SelectTabRunnable
import io.StoreLauncher
import io.TimedNativeAd
import io.UpdateDialogFragment
import io.ViewFinder
import io.launchTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import io.MainPagerAdapter
import all.qrcodescanner.barcode.qrcode.scanner.databinding.ActivityMainBinding
import qr.barcode.scanner.anyscan.welcome.WelcomeActivity
import qr.barcode.scanner.appwidget.DailyScannerWidgetProvider
import qr.barcode.scanner.billing.BillingProvider
import qr.barcode.scanner.camerax.CameraFragment
import qr.barcode.scanner.camerax.anyscan.CreditManager
import java.util.ArrayList

class MainActivity : BaseActivity() {
    /**
     * Set to true just before each change this class makes to the bottom navigation selection from
     * code (selectDiscoverTab, selectScanTab and tab restore), so that change is marked as coming
     * from code rather than a tap.
     */
    var suppressTabSelection = false

    lateinit var mViewPager: ViewPager2
    /**
     * Page titles, one per pager page; their order fixes page indexes, so index 0 is scan and
     * index 1 is the page selectDiscoverTab opens. Created empty in onCreate before setupViewPager
     * fills it.
     */
    lateinit var mFragmentItems: ArrayList<String>
    lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Menu id of the current tab; it stays 0 until onCreate sets nav_scan. It is saved under
     * key_current_tab and checked in onResume to skip the history native ad while the history tab
     * is shown.
     */
    var selectedNavItemId: Int = 0

    lateinit var binding: ActivityMainBinding

    /**
     * The refresh loop in onCreate casts this lazy value to BannerAdLoader, so the callback must
     * produce that type.
     */
    val adLoader by lazy(MainCallback(this, 1))
    /**
     * Time in milliseconds of the last unanswered back press; 0 means no press is waiting for a
     * second one.
     */
    var lastBackPressTime = 0L

    /**
     * Registered as a field initializer so registration happens before the activity is started,
     * which the Activity Result API requires.
     */
    val resultLauncher = registerForActivityResult(
        ResultContract(2),
        MainActivityListener(this)
    )

    /**
     * Appends to mFragmentItems without clearing it, so it relies on one call after onCreate has
     * created the empty list and found mViewPager.
     */
    fun setupViewPager() {
        mFragmentItems.add(getString(R.string.menu_scan))
        mFragmentItems.add(getString(R.string.menu_generate))
        mFragmentItems.add(getString(R.string.menu_collections))
        mFragmentItems.add(getString(R.string.menu_setting))
        // The create tab (CreateFragment), which no other screen opens.
        mFragmentItems.add(getString(R.string.menu_generate))
        val adapter = MainPagerAdapter(this, mFragmentItems)

        mViewPager.adapter = adapter
        // The pager does not restore its own position; the current tab comes back through
        // key_current_tab in onCreate instead.
        mViewPager.isSaveEnabled = false

        adapter.notifyDataSetChanged()
    }

    /**
     * Smooth-scrolls to page 1 and records nav_discover, then sets the suppress flag before
     * changing the navigation selection, so that selection change is marked as from code.
     */
    fun selectDiscoverTab() {
        mViewPager.setCurrentItem(1, true)


        selectedNavItemId = R.id.nav_discover
        suppressTabSelection = true
        binding.navigation.selectedItemId = R.id.nav_discover
    }

    /**
     * When initialTabInfo is given and a CameraFragment is already attached, pushes the category
     * into ScanSelection.current and the category view, then switches to page 0. If no camera
     * fragment exists, the info is dropped and only the tab changes.
     */
    fun selectScanTab(initialTabInfo: ItemSelection? = null) {
        // 先处理初始类别
        initialTabInfo?.let {
            val adapter = mViewPager.adapter as MainPagerAdapter
            // 直接获取扫描页片段，如果存在则更新初始类别
            val scanFragment = adapter.activity.supportFragmentManager.fragments
                .firstOrNull { it is CameraFragment } as? CameraFragment
            if (scanFragment != null) {
                val type = initialTabInfo.type
                val selection = ScanSelection(initialTabInfo.label, type)
                ScanSelection.current = selection
                val finderRect = scanFragment.binding!!.finderView.finderRect
                scanFragment.binding!!.categoryView.setCategory(initialTabInfo, finderRect)
                // Case-insensitive match, so a type of "QRCode" turns QR mode on and "barcode"
                // turns it off.
                scanFragment.isQrCodeMode = type.equals("qrcode", ignoreCase = true)
            }
        }

        // Here the flag is set before the pager moves, unlike in selectDiscoverTab.
        suppressTabSelection = true
        mViewPager.setCurrentItem(0, true)

        selectedNavItemId = R.id.nav_scan
        binding.navigation.selectedItemId = R.id.nav_scan
    }


    /**
     * Back handling runs in three stages: the current fragment may consume the press; a second
     * press within 2500 ms finishes the activity; otherwise an exit sheet is shown if an ad is
     * available, or a toast asks for another tap.
     */
    @SuppressLint("GestureBackNavigation")
    override fun onBackPressed() {
        val adapter = mViewPager.adapter as? MainPagerAdapter
        // 检查当前 Fragment 是否可以处理返回
        val currentFragment = adapter?.currentFragment as? BaseFragment
        if (currentFragment != null){
            // The fragment's onBackPressed runs first, so its side effects happen even when it is
            // not added or visible; the press only counts as consumed when all three checks hold.
            if (currentFragment.onBackPressed() &&
                currentFragment.isAdded &&
                currentFragment.isVisible
            ) {
                return
            }
        }

        // 检查是否是第二次快速连续按下返回键
        if (lastBackPressTime + 2500 > System.currentTimeMillis()) {
            // Example: a first press at 10000 ms stores 10000; a press at 12000 ms passes 12500 >
            // 12000 and finishes; a press at 13000 ms fails and opens a new window.
            lastBackPressTime = 0
            finish()
            return
        }

        // 记录时间
        lastBackPressTime = System.currentTimeMillis()

        // 尝试获取退出广告，本位置没有时借用其他位置已加载的广告
        var currentAd: AdSlot? = null
        // No exit ad is looked up while DeepLearnCheck.isActive() is true, so the toast is shown
        // instead.
        if (!DeepLearnCheck.isActive()) {
            val exitAdLoader = RewardAdLoader.forSlot(this, "slot_exit")
            val loadedAd = exitAdLoader.getLoadedAd()
            if (loadedAd == null) {
                // Fallback path: when slot_exit has nothing loaded and its slot is not ad-free,
                // the first other loader holding a loaded ad whose source is not "func" and is
                // listed in fallbackTypes lends its ad. The order follows the loaders map.
                if (RewardAdLoader.fallbackEnabled) {
                    val slot = exitAdLoader.slot
                    if (!RewardAdLoader.adFreeChecker.isAdFree(slot)) {
                        for (otherLoader in RewardAdLoader.loaders.values) {
                            if (slot == otherLoader.slot) {
                                continue
                            }
                            val candidate = otherLoader.getLoadedAd()
                            if (candidate != null && candidate.getSource() != "func" &&
                                RewardAdLoader.fallbackTypes.contains(candidate.getSource())
                            ) {
                                // The borrowed ad takes the exit slot's name before it is shown
                                // here.
                                candidate.slotName = slot
                                currentAd = candidate
                                break
                            }
                        }
                    } else {
                        AdLog.info("FuseAdLoader : AD free version")
                    }
                }
            } else {
                currentAd = loadedAd
            }
        }
        if (currentAd != null) {
            // 准备好广告，显示自定义退出弹窗
            val onExit = MainCallback(this, 0)
            val exitBottomSheetDialog = AppBottomSheetDialog(this, R.style.BottomSheetDialogTheme)
            exitBottomSheetDialog.setContentView(R.layout.exit_dialog_layout)
            exitBottomSheetDialog.setCancelable(true)
            exitBottomSheetDialog.setCanceledOnTouchOutside(true)
            val exitButton = exitBottomSheetDialog.findViewById<View>(R.id.exit_btn)!!
            exitButton.setOnClickListener(ClickDispatcher(8, onExit))
            exitBottomSheetDialog.setOnKeyListener(ExitKeyListener(onExit))
            val adContainer = exitBottomSheetDialog.findViewById<LinearLayout>(R.id.ad_container)
            // The ids map the ad's title, subtitle, cover, media view, icon and call-to-action
            // onto views in native_ad_exit_dialog; the second NativeAdBinder is built from this
            // configured one.
            val binderBuilder = NativeAdBinder(R.layout.native_ad_exit_dialog)
            binderBuilder.titleId = R.id.ad_title
            binderBuilder.subtitleId = R.id.ad_subtitle_text
            binderBuilder.coverImageId = R.id.ad_cover_image
            binderBuilder.mediaViewId = R.id.ad_adm_mediaview
            binderBuilder.iconId = R.id.ad_icon_image
            binderBuilder.ctaId = R.id.ad_cta_text
            val adBinder = NativeAdBinder(binderBuilder)
            val adView = currentAd.createView(exitBottomSheetDialog.context, adBinder)
            // If the ad yields no view, the container is left as the layout defines it, and the
            // sheet is still shown.
            if (adView != null) {
                adContainer!!.removeAllViews()
                adContainer.addView(adView)
                adContainer.visibility = View.VISIBLE
            }
            if (currentAd is TimedNativeAd) {
                // The remote value is in seconds; for example 5 becomes 5000 ms.
                currentAd.setIgnoreMillis(
                    exitBottomSheetDialog.context,
                    RemoteConfigReader.getLong("conf_pole_ignore_sec") * 1000
                )
            }
            AdSession.reset()
            exitBottomSheetDialog.show()
            return
        }
        // 广告未准备好，显示提示信息
        Toast.makeText(this, getString(R.string.tapAgain), Toast.LENGTH_SHORT).show()
    }

    /**
     * The first-start stamp, binding, pager, insets, restore, welcome screen and banner loop run
     * inside launchTask. Billing collection and handleIntent are started directly from onCreate,
     * outside that task.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleScope.launchTask {
            // init first start
            if (PrefsCache.getInstance("").prefs.getBoolean("has_shown_welcome", false) && DeepLearnPrefs.getFirstStart() == 0L) {
                val time = System.currentTimeMillis()
                DeepLearnPrefs.putLong(AppContextProvider.getApp(), "first_app_start", time, true)
            }

            applicationContext

            mFragmentItems = ArrayList<String>()

            val inflatedView = layoutInflater.inflate(R.layout.activity_main, null, false)

            // 按 ID 查找必需的子视图，缺失时抛出异常
            fun requireView(id: Int): View =
                ViewFinder.findChildViewById(id, inflatedView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + inflatedView.resources.getResourceName(id)
                    )

            val fragmentSearchAdView = requireView(R.id.ad_container) as LinearLayout
            val navigation = requireView(R.id.navigation) as BottomNavigationView
            val navigation_background = requireView(R.id.navigation_background)
            val navigationShadow = requireView(R.id.navigationShadow)
            val toolbar = requireView(R.id.toolbar) as Toolbar
            val viewPager2 = requireView(R.id.viewpager) as ViewPager2

            // 创建绑定实例
            binding = ActivityMainBinding(
                inflatedView as ConstraintLayout,
                fragmentSearchAdView,
                navigation,
                navigation_background,
                navigationShadow,
                1,
            )

            // 设置内容视图
            setContentView(binding.root)

            // Looked up again after setContentView; these are the same views the binding was built
            // from.
            mViewPager = findViewById<View>(R.id.viewpager) as ViewPager2
            mViewPager.isSaveEnabled = false
            // ViewPager2 keeps up to 3 pages on each side alive, so from page 0 pages 1 to 3 stay
            // created.
            mViewPager.offscreenPageLimit = 3
            bottomNavigationView = findViewById<View>(R.id.navigation) as BottomNavigationView
            // A null tint list lets each menu icon show its own colors.
            bottomNavigationView.itemIconTintList = null;
            configureSystemBars()
            unfitContentView()

            InsetsHelper.apply(binding.navigation, MainActivityListener(this@MainActivity))
            // Gives the ad container bottom padding equal to the navigation-bar inset (a 48 px bar
            // gives 48 px), keeps the other sides, and passes the insets on unconsumed.
            InsetsHelper.apply(binding.adContainer) { view, insets ->
                val barInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, barInsets.bottom)
                insets
            }
            selectedNavItemId = R.id.nav_scan

            // 发现页作为首页时延迟切换
            showDiscoveryHint()

            try {
                setupViewPager()
            } catch (_: Throwable) {
            }
            bottomNavigationView.setOnItemSelectedListener(MainActivityListener(this@MainActivity))
            // Swiping is off; pages change only through setCurrentItem from the tab helpers and
            // listeners.
            mViewPager.isUserInputEnabled = false
            mViewPager.registerOnPageChangeCallback(PageChangeHandler(3, this@MainActivity))

            // 恢复状态
            if (savedInstanceState != null) {
                // Only a tab other than scan needs restoring, because scan is already the default.
                // The selection is posted so it runs after the navigation view has been laid out.
                val tabId = savedInstanceState.getInt("key_current_tab", R.id.nav_scan)
                if (tabId != R.id.nav_scan) {
                    suppressTabSelection = true
                    bottomNavigationView.post(SelectTabRunnable(tabId, 4, this@MainActivity))
                }
            }

            // Opens the welcome screen on every create until has_shown_welcome is true.
            if (!PrefsCache.getInstance("").prefs.getBoolean("has_shown_welcome", false)) {
                startActivity(Intent(this@MainActivity, WelcomeActivity::class.java))
            }

            // 每 30 秒刷新一次首页底部广告
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    if (AdPolicy.isBannerEnabled()) {
                        val loader = adLoader as BannerAdLoader
                        val application = loader.application
                        loader.load(
                            "slot_home_bottom",
                            arrayOf("pl", "fbnative_banner"),
                            AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                application,
                                StoreLauncher.pxToDp(
                                    application,
                                    StoreLauncher.getScreenWidth(application),
                                ),
                            ),
                            AdLoadCallback(8, this@MainActivity),
                        )
                    } else {
                        // The banner policy is checked again on each pass, so a disabled banner
                        // hides the container within 30 s.
                        binding.adContainer.visibility = View.GONE
                    }
                    delay(30_000)
                }
            }
        }

        val billingProvider = BillingProvider.getInstance(this)
        lifecycleScope.launch{
            // Purchase updates are collected for as long as lifecycleScope lives.
            billingProvider.purchaseUpdated.collect(BillingCollector(3,this@MainActivity))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Each time the activity reaches RESUMED, this waits until billing is ready, then
                // asks for in-app messages again and logs the result to Crashlytics.
                billingProvider.billingReady.filter { it }.first()
                val showMessageResult = billingProvider.showInAppMessages(this@MainActivity)
                FirebaseCrashlytics.getInstance().log("show recall message result $showMessageResult")
            }
        }

        val intent = getIntent()
        handleIntent(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when(keyCode) {
            // Returning false leaves volume keys unconsumed, so the system's usual volume handling
            // still runs.
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                val adapter = mViewPager.adapter as MainPagerAdapter
                adapter.currentFragment
                false
            }
            KeyEvent.KEYCODE_VOLUME_UP -> {
                val adapter = mViewPager.adapter as MainPagerAdapter
                adapter.currentFragment
                false
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // New intents reach the same entry logging and check-in handling as the launching one.
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()

        // 触发 Widget 更新
        val intent = Intent(this, DailyScannerWidgetProvider::class.java)
        // Explicit broadcast to the widget provider on every pause, asking it to refresh.
        intent.action = "all.qrcodescanner.barcode.qrcode.scanner.widget.ACTION_REFRESH"
        sendBroadcast(intent)
    }

    override fun onResume() {
        super.onResume()

        // The switch ad slot is asked to show on every resume while its slot is enabled.
        if (AdPolicy.isSlotEnabled("slot_switch_ad")) {
            val switchAdFuse = RewardAdLoader.forSlot(this, "slot_switch_ad")
            switchAdFuse.show(this)
        }
        // if not history
        if (AdPolicy.isSlotEnabled("slot_history_native")) {
            if (selectedNavItemId != R.id.nav_history) {
                val adFuse = RewardAdLoader.forSlot(this, "slot_history_native")
                val width = StoreLauncher.getScreenWidth(this)
                val widthDp = StoreLauncher.pxToDp(this, width)
                val nativeAdUi = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, widthDp)
                adFuse.adSize = nativeAdUi
                adFuse.show(this)
            }
        }

        AdSession.reset()


        // Prompts below are considered only after last_guide_time has been recorded.
        val pref = AppContextProvider.getApp().getSharedPreferences("pref_scanner", Context.MODE_PRIVATE)
        if (pref.getLong("last_guide_time", 0L) > 0L) {
            // First rate prompt: never shown before and scans plus creates reach conf_rate_th; for
            // example 7 scans plus 3 creates with a threshold of 10 shows it.
            if (DeepLearnPrefs.getRatePopCount() == 0
                && DeepLearnPrefs.getScanCount() + DeepLearnPrefs.getCreateCount() >= RemoteConfigReader.getLong("conf_rate_th")
            ) {
                val ratingDialog = RateDialog()
                ratingDialog.source = "base"
                ratingDialog.show(supportFragmentManager, null)
            } else if (DeepLearnPrefs.getRatePopCount() < 2 && DeepLearnPrefs.getAnyScanCount() > RemoteConfigReader.getLong(
                    "conf_anyscan_rate_th"
                ) && System.currentTimeMillis() - pref.getLong("last_rate_dialog_pop", 0L) > 86400000L
            ) {
                val ratingDialog = RateDialog()
                ratingDialog.source = "anyscan"
                ratingDialog.show(supportFragmentManager, null)
            } else {
                // update dialog
                val shouldShowUpdateDialog = try {
                    val info = packageManager.getPackageInfo(packageName, 0)
                    val currentAppVer = info.versionCode
                    val updateVer =
                        RemoteConfigReader.getLong("current_version")
                    val pushUpdateVer =
                        RemoteConfigReader.getLong("push_update_version")
                    val ignoreVer = pref.getLong(
                        "ignore_version",
                        0L
                    )
                    // For example installed 120, push_update_version 125, current_version 126 and
                    // ignore_version 0 give true; any exception while reading gives false.
                    currentAppVer <= pushUpdateVer && ignoreVer < updateVer // pop dialog when currentVersion <= remoteVersion
                } catch (exception: Exception) {
                    Log.e("AllScanner", Log.getStackTraceString(exception))
                    false
                }
                if (shouldShowUpdateDialog) {
                    val dialog = UpdateDialogFragment()
                    dialog.show(supportFragmentManager, UpdateDialogFragment::class.java.simpleName)
                    return
                }

                // Widget dialog: needs API 26 or higher, fewer than 2 earlier pops, no
                // check_in_widget enabled and more than 24 h since the last pop.
                if (DeepLearnCheck.isActive() &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    pref.getLong("widget_dialog_pop_cnt", 0L) < 2L &&
                    !DeepLearnPrefs.getEnabledWidgets().contains("check_in_widget", false) &&
                    System.currentTimeMillis() - pref.getLong("last_widget_dialog_pop", 0L) > 86400000L
                ) {
                    AddWidgetDialogFragment.show(this, "vip_pop", false)
                } else if (DeepLearnPrefs.getAnyScanCount() > 0
                    && !DeepLearnCheck.isActive()
                ) {
                    // Reached only when anyscan has been used and DeepLearnCheck is inactive. The
                    // base event always fires here; the low-credit and high-usage events may fire
                    // as well, on the same resume.
                    FirebaseInAppMessaging.getInstance().triggerEvent("tri_enter_home")
                    if (DeepLearnPrefs.getCredits() <= 2) {
                        FirebaseInAppMessaging.getInstance().triggerEvent("tri_enter_home_low_credit")
                    }
                    if (DeepLearnPrefs.getAnyScanCount() >= ConstConfig.highUsageThreshold.value) {
                        FirebaseInAppMessaging.getInstance().triggerEvent("tri_enter_home_high_usage")
                    }


                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate to restore the tab after the activity is recreated.
        outState.putInt("key_current_tab", selectedNavItemId)
    }


    fun handleIntent(intent: Intent) {
        // The source defaults to "NA". A daily check-in action marks CreditManager.fromCheckIn,
        // opens the scan tab without a category and reports "checkin_widget" instead.
        var from = intent.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from") ?: "NA"
        if (intent.action == "all.qrcodescanner.barcode.qrcode.scanner.action_daily_check_in") {
            CreditManager.fromCheckIn = true
            selectScanTab()
            from = "checkin_widget"
        }
        AnalyticsLogger.logEvent("action_enter_home", BundleFactory.bundleOf("from" to from))

    }

    /**
     * 引导完成且远程配置开启 discovery_as_home 时，延迟 300ms 执行发现页入口任务
     */
    fun showDiscoveryHint() {
        // Uses the same pref_scanner file and last_guide_time key as onResume, so the hint also
        // waits for the guide to be recorded.
        val pref = AppContextProvider.getApp().getSharedPreferences("pref_scanner", Context.MODE_PRIVATE)
        if (pref.getLong("last_guide_time", 0L) > 0L && RemoteConfigReader.getBoolean("discovery_as_home")) {
            binding.root.postDelayed(DelayedRunnable(17, this), 300)
        }
    }
}
