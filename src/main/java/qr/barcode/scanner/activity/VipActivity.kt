package qr.barcode.scanner.activity

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import io.AnalyticsLogger
import io.AppContextProvider
import io.BillingConfig
import io.CenterSmoothScroller
import io.DebouncedClickListener
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.DiscountOfferDialog
import io.LinkClickSpan
import io.PayWallConfig
import io.PayWallConfigRepository
import io.PaywallTracker
import io.PlanItem
import io.PurchaseButtonShake
import io.RemoteConfigReader
import io.RestoreAction
import io.RewardAdLoader
import io.SettingsHandler
import io.SubsPlanItem
import io.VipBinding
import io.VipClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qr.barcode.scanner.billing.BillingProvider
import qr.barcode.scanner.fragment.EarnCreditFragment
import qr.barcode.scanner.view.GradientTextView
import qr.barcode.scanner.view.ShaderButton

class VipActivity : BaseActivity() {

    internal lateinit var binding: VipBinding
    internal val plans = ArrayList<PlanItem>()
    private lateinit var payWallConfig: PayWallConfig
    private var isRewardShown = false
    private val planAdapter = SettingsHandler(this)

    internal lateinit var billingProvider: BillingProvider
    internal var source = "unknown"
    private var offerShown = false

    private var autoClickTask: PurchaseButtonShake? = null
    val handler = Handler(Looper.getMainLooper())

    internal var selectedIndex = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val rootView = layoutInflater.inflate(R.layout.fragment_vip_subscribe, null, false)

        // findViewById returns null for a missing ID. This turns that into an immediate crash that
        // names the resource, instead of a later failure.
        fun <T : View> requireChild(id: Int): T = rootView.findViewById<T>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(rootView.resources.getResourceName(id))
            )

        // Lookups whose results are discarded still assert that these views exist in the layout.
        requireChild<GradientTextView>(R.id.allFeatures)
        val close = requireChild<ImageView>(R.id.close)
        requireChild<TextView>(R.id.disclaimer)
        val lottieFreeTrialAnimation = requireChild<LottieAnimationView>(R.id.freeTrialAnimation)
        val freeTrialEnableMsg = requireChild<TextView>(R.id.freeTrialEnableMsg)
        val loading = requireChild<ProgressBar>(R.id.loading)
        val payingLayout = requireChild<RelativeLayout>(R.id.payingLayout)
        val pricePhaseDetail = requireChild<TextView>(R.id.pricePhaseDetail)
        requireChild<TextView>(R.id.privacy_text)
        val purchase = requireChild<TextView>(R.id.purchase)
        val purchaseLayout = requireChild<ShaderButton>(R.id.purchaseLayout)
        val restore = requireChild<TextView>(R.id.restore)
        requireChild<LinearLayout>(R.id.slogans)
        requireChild<TextView>(R.id.unlock)
        requireChild<LottieAnimationView>(R.id.vipAnimation)
        val vipPlans = requireChild<RecyclerView>(R.id.vipPlans)

        val root = rootView as FrameLayout
        val vipBinding = VipBinding()
        vipBinding.root = root
        vipBinding.close = close
        vipBinding.freeTrialAnimation = lottieFreeTrialAnimation
        vipBinding.freeTrialEnableMsg = freeTrialEnableMsg
        vipBinding.loading = loading
        vipBinding.payingLayout = payingLayout
        vipBinding.pricePhaseDetail = pricePhaseDetail
        vipBinding.purchase = purchase
        vipBinding.purchaseLayout = purchaseLayout
        vipBinding.restore = restore
        vipBinding.vipPlans = vipPlans
        binding = vipBinding

        setContentView(root)

        source = intent.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from") ?: "unknown"

        billingProvider = BillingProvider.getInstance(this)
        binding.vipPlans.adapter = planAdapter
        val lm = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.vipPlans.layoutManager = lm

        binding.close.setOnClickListener(VipClickListener(this, 0))
        binding.purchaseLayout.setOnClickListener(VipClickListener(this, 1))

        // The restore button is hidden in deep-learn mode.
        val showRestore = !DeepLearnCheck.supportDeepLearning()
        binding.restore.visibility = if (showRestore) View.VISIBLE else View.GONE
        binding.restore.paintFlags = binding.restore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The 3000 ms debounce keeps repeated taps from starting overlapping restore requests.
        binding.restore.setOnClickListener(DebouncedClickListener(Ref.LongRef(), 3000L, RestoreAction(22, this)))

        // Route the links of the privacy/terms text through our own click span
        val privacyTextView = findViewById<TextView>(R.id.privacy_text)
        if (privacyTextView != null) {
            privacyTextView.text = Html.fromHtml(getString(R.string.privacy_terms_text))
            privacyTextView.movementMethod = LinkMovementMethod.getInstance()
            // The span loop needs a mutable copy. Each URLSpan is swapped for LinkClickSpan over
            // the same range and with the same flags, so link positions are kept.
            val spannable = SpannableString(privacyTextView.text)
            val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
            for (span in spans) {
                val spanStart = spannable.getSpanStart(span)
                val spanEnd = spannable.getSpanEnd(span)
                val spanFlags = spannable.getSpanFlags(span)
                spannable.removeSpan(span)
                spannable.setSpan(LinkClickSpan(span, this, 0), spanStart, spanEnd, spanFlags)
            }
            privacyTextView.text = spannable
        }

        configureSystemBars()
        unfitContentView()
        offerShown = false

        lifecycleScope.launch {
            billingProvider.queryProducts(BillingConfig.get().vipMemberSubs, "vip_setup")
            billingProvider.queryProducts(BillingConfig.get().adFreeInApp, "vip_setup")
        }

        lifecycleScope.launch {
            // The pop count is incremented before plans load. shouldShowRewardDialog reads it, so
            // once any earlier launch has incremented it, later checks see a count above zero.
            DeepLearnPrefs.putLong(
                AppContextProvider.getApp(),
                "vip_dialog_pop_cnt",
                DeepLearnPrefs.popCount() + 1,
                false
            )
            // Empty emissions are ignored, which keeps the loading spinner visible until real
            // product data arrives.
            billingProvider.skuInfo.collect(notifyItemLoadingComplete@ { planState ->
                if (planState.isEmpty()) {
                    return@notifyItemLoadingComplete
                }
                bindPlans(this@VipActivity, planState)
            })
        }

        if (shouldShowRewardDialog()) {
            RewardAdLoader.forSlot(this, "slot_vip_auto_reward").show(this)
        }

        AnalyticsLogger.logEvent("vip_dialog_show", bundleOf("from" to source))

        // The purchase-button task is posted 3 s after creation. onDestroy removes it so it cannot
        // fire on a destroyed activity.
        autoClickTask = PurchaseButtonShake(binding.purchaseLayout, this)
        handler.postDelayed(autoClickTask!!, 3000L)
    }

    override fun onDestroy() {
        super.onDestroy()
        autoClickTask?.let { handler.removeCallbacks(it) }
    }

    override fun onResume() {
        super.onResume()
        // The paying overlay is hidden on every resume so it does not linger after the billing
        // flow returns.
        binding.payingLayout.visibility = View.GONE
        // onResume runs again after returning from billing screens, so the offer can be
        // re-evaluated on each resume when the remote position is "vip_enter".
        pickOfferConfig()?.takeIf { Companion.offerSource == "vip_enter" }
            ?.let { popSpecialOffer("vip_enter", it) }
    }

    /**
     * The reward offer appears at most once per screen. It is suppressed after a special offer or
     * the back-press ad has shown, in deep-learn mode, and when the screen was opened from reward,
     * welcome, deep-learn or first-scan-pop entry points.
     */
    private fun shouldShowRewardDialog() =
        !offerShown
                && DeepLearnPrefs.popCount() > 0L
                && !DeepLearnCheck.supportDeepLearning()
                && !isRewardShown
                && !source.contains("reward_dialog", false)
                && !source.contains("welcome", false)
                && !source.contains("deep_learn", false)
                && !source.contains("first_anyscan_pop", false)

    /**
     * The welcome config is returned until its id appears in the paywall history. After that, the
     * loyalty config is offered only while the default paywall is current and the user is flagged
     * loyal. Deep-learn mode or a welcome source always yields null.
     */
    private fun pickOfferConfig(): PayWallConfig? {
        if (!DeepLearnCheck.supportDeepLearning() && !source.contains(
                "welcome",
                false
            )
        ) {
            val paywallTracker = PaywallTracker.getWelcomeConfig()
            val history =
                DeepLearnPrefs.getString(AppContextProvider.getApp(), "paywall_history", "default")
            // A null history is treated as "default", so an unset preference behaves like the
            // default value.
            if (!(history ?: "default").contains(paywallTracker.name, false)) {
                return PaywallTracker.getWelcomeConfig()
            }
            if (PayWallConfig.configFlow.value == PayWallConfigRepository.forName("default")) {
                val paywallTracker2 = PaywallTracker.getLoyaltyConfig()
                val history2 =
                    DeepLearnPrefs.getString(
                        AppContextProvider.getApp(),
                        "paywall_history",
                        "default"
                    )
                if (!(history2 ?: "default").contains(paywallTracker2.name, false)
                    && AppContextProvider.getApp().getSharedPreferences("pref_scanner", 0)
                        .getBoolean("is_loyal_user", false)
                ) {
                    return PaywallTracker.getLoyaltyConfig()
                }
            }
        }
        return null
    }

    fun buyPlan(item: PlanItem?) {
        CoroutineScope(Dispatchers.Main).launch {
            // A null item falls back to the one-year VIP subscription.
            if (item == null) {
                billingProvider.subscribe(
                    this@VipActivity,
                    BillingConfig.get().vipMemberSubs,
                    BillingConfig.get().vip1Year,
                    source
                )

            } else {
                if (item is SubsPlanItem) {
                    billingProvider.subscribe(
                        this@VipActivity,
                        item.productId,
                        item.sku,
                        source
                    )
                } else {
                    billingProvider.purchase(
                        this@VipActivity,
                        item.productId,
                        source
                    )
                }
            }

            // Logging runs after the billing call returns within the same coroutine. The message
            // records the billing connection state for diagnosing failed purchases.
            AnalyticsLogger.logEvent(
                "vip_dialog_go",
                bundleOf("from" to source, "result" to item?.sku,
                    "msg" to "svc_connect_${billingProvider.billingManager.biClient.connectionState}"
                )
            )
        }
    }

    internal fun updatePriceLabels() {
        val size = plans.size
        // The index can be out of range, for example when fewer plans resolve than expected or the
        // list is empty. In that case only the generic "buy now" label shows and the price detail
        // is hidden.
        if (selectedIndex >= 0 && selectedIndex < size) {
            binding.pricePhaseDetail.visibility = View.VISIBLE

            val selectPlan = plans[selectedIndex]
            val period = selectPlan.billingPeriod
            if (selectPlan.trialDays > 0) {
                binding.purchase.text =
                    getString(R.string.free_trial_days, selectPlan.trialDays)
                binding.pricePhaseDetail.text = getString(
                    R.string.free_trial_billing_price_detail, selectPlan.price, period)
                binding.freeTrialEnableMsg.text =
                    getString(R.string.free_trial_enabled, selectPlan.trialDays)
            } else {
                binding.purchase.text = getString(R.string.buy_now)
                binding.pricePhaseDetail.text =
                    getString(R.string.no_free_trial_billing_price_detail, selectPlan.price, period)
            }
        } else {
            binding.purchase.text = getString(R.string.buy_now)
            binding.pricePhaseDetail.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        val it = pickOfferConfig()
        // A special offer is shown on back press only when the remote config places it at
        // "vip_back". Otherwise a one-time ad is tried, and only then does the screen close.
        if (it != null && Companion.offerSource == "vip_back") {
            popSpecialOffer("vip_back", it)
        } else if (shouldShowRewardDialog()) {
            EarnCreditFragment.showRewardDialog(this, "vip_dialog", 1, null, null, 5000L)
            // Setting this flag makes the next back press skip the ad and close the screen.
            offerShown = true
        } else {
            super.onBackPressed()
        }
    }

    private fun popSpecialOffer(str: String, offerTimer: PayWallConfig) {
        // Reloads the plan list with a layout animation once the offer dialog reports back
        // (the coroutine VipActivity$popSpecialOffer$1$1)
        val dialogListener = PopSpecialOfferCallback(this)
        // If the product flow has no entry for the offer's default SKU, no dialog is shown.
        // offerShown is still set below, so the reward dialog stays suppressed either way.
        val loyalPlan = BillingProvider.getInstance(this).skuInfo.value[offerTimer.defaultPlan]

        // The loyalty config is matched by equality against a fresh getLoyaltyConfig() result, and
        // it gets the special-offer layout. Every other config uses the discount layout.
        val layoutRes = if (offerTimer == PaywallTracker.getLoyaltyConfig()) {
            R.layout.dialog_special_offer
        } else {
            R.layout.dialog_discount_offer
        }

        if (loyalPlan != null) {
            val dialogFragment = DiscountOfferDialog()
            dialogFragment.source = str
            dialogFragment.plan = loyalPlan
            dialogFragment.callback = dialogListener
            dialogFragment.offerConfig = offerTimer
            dialogFragment.layoutId = layoutRes
            dialogFragment.show(
                supportFragmentManager,
                DiscountOfferDialog::class.java.simpleName
            )

            AnalyticsLogger.logEvent(
                "special_offer_show", bundleOf(
                    "from" to str, "result" to offerTimer.name, "sku" to loyalPlan.sku
                )
            )
        }
        offerShown = true
    }

    companion object {
        /**
         * This is read once when the companion is initialised. An empty remote value falls back to
         * "vip_enter".
         */
        val offerSource: String = RemoteConfigReader.getString("conf_special_offer_pos")
            .takeIf { it.isNotEmpty() } ?: "vip_enter"

        fun bindPlans(
            vipDialogFragment: VipActivity,
            planStates: Map<String, PlanItem>
        ) {

            vipDialogFragment.payWallConfig = PayWallConfig.configFlow.value

            val list = vipDialogFragment.plans
            list.clear()
            val config = vipDialogFragment.payWallConfig
            val allPlans = config.plans
            // The config's order decides the display order. SKUs missing from planStates are
            // skipped, so the list can be shorter than config.plans.
            for (s in allPlans) {
                val p = planStates[s]
                if (p != null) list.add(p)
            }

            vipDialogFragment.binding.loading.visibility = View.GONE

            // The pop timestamp is written each time plans are bound, including rebinding after an
            // offer dialog, not only when the screen first opens.
            val curTimeMillis = System.currentTimeMillis()
            DeepLearnPrefs.putLong(
                AppContextProvider.getApp(),
                "vip_dialog_last_pop_time",
                curTimeMillis,
                false
            )

            // selectedIndex keeps its previous value (initially 1) when no plan matches
            // defaultSku. If several plans match, the last match wins.
            list.forEachIndexed { index, xu1 ->
                if (xu1.sku == vipDialogFragment.payWallConfig.defaultPlan) {
                    vipDialogFragment.selectedIndex = index
                }
            }

            vipDialogFragment.planAdapter.synchronize()
            vipDialogFragment.binding.vipPlans.scheduleLayoutAnimation()

            vipDialogFragment.updatePriceLabels()

            autoScrollToIndexCenter(
                vipDialogFragment.binding.vipPlans,
                vipDialogFragment.selectedIndex
            )

            // A size mismatch means some SKUs named in the paywall config had no entry in
            // planStates. Those SKUs were dropped silently above, so the mismatch is only reported
            // to analytics.
            if (list.size != vipDialogFragment.payWallConfig.plans.size) {
                AnalyticsLogger.logEvent(
                    "vip_dialog_error", bundleOf(
                        "from" to vipDialogFragment.source,
                        "msg" to "wrong config"
                    )
                )
            }
        }

        /**
         * CenterSmoothScroller takes over positioning when the layout manager is linear. Other
         * layout managers are left unscrolled.
         */
        private fun autoScrollToIndexCenter(recyclerView: RecyclerView, index: Int) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                val smoothScroller = CenterSmoothScroller(recyclerView.context, 1)
                smoothScroller.targetPosition = index
                layoutManager.startSmoothScroll(smoothScroller)
            }
        }
    }
}
