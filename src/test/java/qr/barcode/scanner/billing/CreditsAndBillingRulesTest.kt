package qr.barcode.scanner.billing

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.ProductInfoMapper
import io.RewardPrompt
import io.UserSession
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import qr.barcode.scanner.ScannerApp
import qr.barcode.scanner.jobs.JobSteps
import qr.barcode.scanner.camerax.anyscan.CreditManager
import kotlin.jvm.internal.Ref

/**
 * The rules under the credits and VIP jobs: the credit cap and the reward bookkeeping (what the
 * daily check-in's day is counted from), the purchase states and plan windows that make a user
 * VIP, and which price and offer a subscription plan gets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreditsAndBillingRulesTest {
    private val app = ScannerApp()
    private val day = 24 * 3600 * 1000L

    @Before
    fun appWithoutItsStart() {
        JobSteps.attach(app)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("max_credit" to "30", "daily_reward_credit" to "1", "widget_reward_credit" to "0")
        )
    }

    @Test
    fun creditsAreCappedAndRewardsCountTheirDay() {
        assertEquals("no starting balance stored yet", -1, DeepLearnPrefs.getCreditState())
        // Before any reward the day counts from now on a first launch, then from the first start.
        val now = System.currentTimeMillis()
        assertTrue(DeepLearnPrefs.lastRewardTime() >= now)
        DeepLearnPrefs.putLong(app, "first_app_start", now - 3 * day, true)
        assertEquals(now - 3 * day, DeepLearnPrefs.lastRewardTime())

        // A reward fills up to max_credit; a balance already above it is kept.
        DeepLearnPrefs.putInt(app, "remaining_credit", 28, true)
        assertEquals(30, CreditManager.grant(null, 5))
        DeepLearnPrefs.putInt(app, "remaining_credit", 35, true)
        assertEquals(35, CreditManager.grant(null, 1))

        // A reward of 0 gives nothing and leaves the day alone; a daily one adds and restarts it.
        DeepLearnPrefs.putInt(app, "remaining_credit", 3, true)
        val rewarded = Ref.BooleanRef()
        val prompt = RewardPrompt(Fragment(), rewarded)
        prompt("widget_reward_credit")
        assertEquals(3, DeepLearnPrefs.getCredits())
        assertFalse(rewarded.element)
        assertEquals(now - 3 * day, DeepLearnPrefs.lastRewardTime())
        prompt("daily_reward_credit")
        assertEquals(4, DeepLearnPrefs.getCredits())
        assertTrue(rewarded.element)
        assertTrue(DeepLearnPrefs.lastRewardTime() >= now)

        // Launches are counted once per process.
        DeepLearnPrefs.putInt(app, "launch_count", 1, true)
        assertEquals(2, DeepLearnPrefs.launchCount())
        assertEquals(2, DeepLearnPrefs.launchCount())
    }

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    private fun purchase(sku: String, state: Int = 0, boughtAgo: Long = 0L, renewing: Boolean = true) = Purchase(
        JSONObject().put("productId", sku).put("purchaseToken", "t-$sku").put("purchaseState", state)
            .put("purchaseTime", System.currentTimeMillis() - boughtAgo).put("autoRenewing", renewing)
            .put("acknowledged", true).put("obfuscatedAccountId", "u1").toString(), ""
    )

    @Test
    fun purchaseStatesAndPlanWindowsMakeVip() {
        UserSession.userId = "u1"
        val provider = BillingProvider(app)
        val manager = provider.billingManager
        // A failed update records nothing; a pending one-time purchase is not paid.
        manager.onPurchasesUpdated2(result(6), listOf(purchase("ad_free")))
        manager.onPurchasesUpdated2(result(0), listOf(purchase("ad_free", state = 4)))
        assertFalse(DeepLearnCheck.isVip())
        assertEquals("ad_free", DeepLearnPrefs.gpToken())
        // A plan that stopped renewing counts for its own length after the purchase.
        manager.onPurchasesUpdated2(result(0), listOf(purchase("vip-1-month", boughtAgo = 31 * day, renewing = false)))
        assertFalse(DeepLearnCheck.isVip())
        manager.onPurchasesUpdated2(result(0), listOf(purchase("vip-1-year", boughtAgo = 31 * day, renewing = false)))
        assertTrue(DeepLearnCheck.isVip())
        assertTrue(provider.adFree.value)
        assertEquals("ad_free;vip-1-month;vip-1-year", DeepLearnPrefs.gpToken())
    }

    private fun phase(period: String, micros: Long) = JSONObject().put("billingPeriod", period)
        .put("priceAmountMicros", micros).put("priceCurrencyCode", "USD").put("formattedPrice", "$" + micros / 10000 / 100.0)
        .put("recurrenceMode", 1).put("billingCycleCount", 0)

    private fun offer(id: String, token: String, vararg phases: JSONObject) = JSONObject().put("basePlanId", id)
        .put("offerId", id).put("offerIdToken", token).put("offerTags", JSONArray()).put("pricingPhases", JSONArray(phases.toList()))

    private fun details(vararg offers: JSONObject): ProductDetails = ProductDetails::class.java
        .getDeclaredConstructor(String::class.java).apply { isAccessible = true }
        .newInstance(JSONObject().put("productId", "vip_plan").put("type", "subs").put("subscriptionOfferDetails", JSONArray(offers.toList())).toString())

    @Test
    fun planPriceAndOfferChoice() {
        // The free phase gives the trial, the first paid phase the price, the last the regular one.
        val year = details(offer("vip-1-year", "tok", phase("P3D", 0), phase("P1M", 990000), phase("P1Y", 29990000)))
        val plan = ProductInfoMapper.from(year.subscriptionOfferDetails!![0], "vip_plan")!!
        assertEquals(listOf("vip-1-year", "$0.99", "$29.99", app.getString(R.string.bill_year), "3"),
            listOf(plan.sku, plan.price, plan.originalPrice, plan.billingPeriod, plan.trialDays.toString()))
        // An offer with no id is its base plan; a SKU without a label is named by its period.
        val monthly = ProductInfoMapper.from(details(offer("", "tok", phase("P1M", 4990000)).put("basePlanId", "promo"))
            .subscriptionOfferDetails!![0], "vip_plan")!!
        assertEquals(listOf("promo", app.getString(R.string.bill_month)), listOf(monthly.sku, monthly.billingPeriod))
        assertNull("an offer that is only free is no plan",
            ProductInfoMapper.from(details(offer("free", "tok", phase("P1W", 0))).subscriptionOfferDetails!![0], "vip_plan"))

        // The offer asked for is bought; an unknown one falls back to the first offer (whose
        // empty token is refused here, which shows that it was chosen).
        val manager = BillingProvider(app).billingManager
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val two = details(offer("first", "", phase("P1M", 4990000)), offer("second", "tok2", phase("P1Y", 29990000)))
        manager.launchBillingFlow(activity, two, emptyList(), "second")
        val fallback = runCatching { manager.launchBillingFlow(activity, two, emptyList(), "gone") }.exceptionOrNull()
        assertEquals("offerToken can not be empty", fallback?.message)
    }
}
