package qr.barcode.scanner.activity

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.android.billingclient.api.PlayStoreBillingService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import io.AddWidgetDialogFragment
import io.BillingConfig
import io.DeepLearnCheck
import io.DeepLearnPrefs
import io.DiscountOfferDialog
import io.RateDialog
import io.UserSession
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import qr.barcode.scanner.billing.BillingProvider
import qr.barcode.scanner.fragment.EarnCreditFragment
import qr.barcode.scanner.jobs.JobSteps
import java.time.Duration

/**
 * The rules under what the home screen puts up as it comes back (rate prompts, in-app triggers,
 * the widget dialog, discovery as home, the first start's time) and under the VIP page's offers on
 * back. Starts the real app, so it holds one test method.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class LaunchPromptRulesTest {
    private val dayAgo get() = System.currentTimeMillis() - 25 * 3600 * 1000L

    private fun put(vararg values: Pair<String, Any>) = DeepLearnPrefs.getPrefs().edit().apply {
        for ((key, value) in values) when (value) {
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            else -> putString(key, value.toString())
        }
    }.commit()

    /** The home screen comes back: the dialogs it put up (closed again) and the in-app triggers it sent. */
    private fun resume(main: ActivityController<MainActivity>): Pair<List<String>, List<String>> {
        ShadowLog.clear()
        main.pause().resume()
        JobSteps.idle(300)
        val shown = main.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        shown.forEach { it.dismissNow() }
        return shown.map { if (it is RateDialog) "rate " + it.source else it.javaClass.simpleName } to
            ShadowLog.getLogsForTag("FIAM").map { it.msg.substringAfter(": ") }
    }

    /** Opens the VIP page from [from] once its plans are bound, and presses back. */
    private fun vipBack(from: String): VipActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VipActivity::class.java)
            .putExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from", from)
        val vip = Robolectric.buildActivity(VipActivity::class.java, intent).setup().get()
        JobSteps.waitFor { (vip.plans.size == 3).takeIf { it } }
        vip.onBackPressed()
        JobSteps.idle(300)
        return vip
    }

    private fun offer(vip: VipActivity) =
        vip.supportFragmentManager.findFragmentByTag("DiscountOfferDialog") as DiscountOfferDialog?

    @Test
    fun homePromptsFollowTheirCountsAndTheVipPageOffersEachOnce() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val config = FirebaseRemoteConfig.getInstance()
        config.fetchedConfigs.put(ConfigContainer(JSONObject(mapOf("discovery_as_home" to "true"))))
        config.activate()
        // 4 scans and creations, one short of conf_rate_th (5): no rate prompt at the start.
        put("scanned_times" to 3, "created_times" to 1)
        val main = JobSteps.startMainController()
        JobSteps.waitFor { (main.get().mViewPager.currentItem == 1).takeIf { it } }
        assertTrue(main.get().supportFragmentManager.fragments.none { it is RateDialog })
        // A start after the welcome pages records the first start; discovery_as_home opens the discover tab.
        assertTrue(DeepLearnPrefs.getFirstStart() > 0L)
        assertEquals(listOf(R.id.nav_discover, 1), listOf(main.get().selectedNavItemId, main.get().mViewPager.currentItem))
        // That switch's suppression of the tab listener's ad and log is spent: the user's next tap counts.
        assertFalse(main.get().suppressTabSelection)

        // Scans plus creations reach conf_rate_th: the first rate prompt.
        put("created_times" to 2)
        assertEquals(listOf("rate base"), resume(main).first)
        // Recognitions above conf_anyscan_rate_th (3) prompt again only a day after the last prompt;
        // meanwhile a user who is not VIP gets the home triggers (low credit at 2 or less).
        put("any_scanned_times" to 4, "remaining_credit" to 2)
        assertEquals(emptyList<String>() to listOf("tri_enter_home", "tri_enter_home_low_credit"), resume(main))
        put("last_rate_dialog_pop" to dayAgo)
        assertEquals(listOf("rate anyscan"), resume(main).first)
        // Two rate prompts are the most.
        put("last_rate_dialog_pop" to dayAgo)
        assertEquals(emptyList<String>(), resume(main).first)

        // The VIP page opened from the welcome pages offers nothing on back: it closes.
        var vip = vipBack("welcome")
        assertTrue(offer(vip) == null && vip.isFinishing)
        // From elsewhere, back shows the welcome offer (yearly plan, discount layout).
        vip = vipBack("setting")
        val welcome = offer(vip)!!
        assertEquals(listOf("vip_back", "welcome", BillingConfig.get().vip1Year, R.layout.dialog_discount_offer),
            listOf(welcome.source, welcome.offerConfig.name, welcome.plan.sku, welcome.layoutId))
        // Claiming buys under the offer's name (unpaid here), closes the offer and binds the plans again.
        put("vip_dialog_last_pop_time" to 0L)
        welcome.requireView().findViewById<View>(R.id.purchaseLayout).performClick()
        JobSteps.waitFor { (offer(vip) == null && DeepLearnPrefs.getLong(vip, "vip_dialog_last_pop_time") > 0L).takeIf { it } }
        assertTrue(offer(vip) == null && DeepLearnPrefs.getLong(vip, "vip_dialog_last_pop_time") > 0L)
        assertEquals("welcome_offer", BillingProvider.getInstance(vip).pendingSku)
        assertFalse(DeepLearnCheck.isVip())
        vip.onBackPressed()
        assertTrue("after an offer, back closes the page", vip.isFinishing)
        // The welcome offer seen, back shows the reward dialog once, then closes.
        vip = vipBack("setting")
        assertTrue(offer(vip) == null && vip.supportFragmentManager.fragments.any { it is EarnCreditFragment })
        assertFalse(vip.isFinishing)
        vip.onBackPressed()
        assertTrue(vip.isFinishing)

        // A VIP (the test's own purchase in the store stand-in) gets the widget dialog instead of
        // the triggers: at most twice, a day apart, and not once the check-in widget is placed.
        JobSteps.waitFor { UserSession.userId }
        PlayStoreBillingService.setPurchase(BillingConfig.get().vipMemberSubs, DeepLearnCheck.accountId())
        JobSteps.waitFor { DeepLearnCheck.isVip().takeIf { it } }
        val widget = listOf(AddWidgetDialogFragment::class.java.simpleName)
        assertEquals(widget to emptyList<String>(), resume(main))
        assertEquals(emptyList<String>(), resume(main).first)
        put("last_widget_dialog_pop" to dayAgo, "enabled_widgets" to "check_in_widget")
        assertEquals(emptyList<String>(), resume(main).first)
        put("enabled_widgets" to "")
        assertEquals(widget, resume(main).first)
        put("last_widget_dialog_pop" to dayAgo)
        assertEquals(emptyList<String>(), resume(main).first)
    }
}
