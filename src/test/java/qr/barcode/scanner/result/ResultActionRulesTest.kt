package qr.barcode.scanner.result

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.provider.CalendarContract
import android.provider.ContactsContract.Intents.Insert
import android.view.View
import io.AppContextProvider
import io.HistoryItem
import io.ResultParser
import io.ScanResultEntity2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import qr.barcode.scanner.ScannerApp
import qr.barcode.scanner.activity.ResultActivity
import qr.barcode.scanner.activity.WebviewActivity
import qr.barcode.scanner.jobs.JobSteps

/**
 * Rules beneath the result screen's actions: each button's intent and fields per type, what the user
 * is told when no app takes it, what a fresh scan opens by itself, Wi-Fi connect, the stored like.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ResultActionRulesTest {
    private val app = ScannerApp()

    @Before
    fun appWithoutItsStart() {
        JobSteps.attach(app)
    }

    /** Opens the result screen as the app does (ResultActivity.start) for a parsed code. */
    private fun open(code: String, from: String = "from_history") = show(ResultParser.parse(0, code), from)

    private fun show(item: HistoryItem, from: String = "from_history"): ResultActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ResultActivity.start(host, from, item)
        val screen = Robolectric.buildActivity(ResultActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        JobSteps.idle(100)
        return screen
    }

    private fun tap(screen: ResultActivity, slot: Int): Intent? {
        val card = screen.binding.contentResult.scanResultContentCard
        listOf(card.icAction0, card.icAction1, card.icAction2, card.icAction3, card.icAction4)[slot].performClick()
        JobSteps.idle(50)
        return shadowOf(screen).nextStartedActivity
    }

    @Test
    fun buttonsSendTheirIntentsWithTheResultsFields() {
        // A phone fills all five slots: share (display text), copy, SMS, dial, add contact.
        val phone = open("tel:+15551234")
        assertEquals(View.VISIBLE, phone.binding.contentResult.scanResultContentCard.icAction4Layout.visibility)
        val share = tap(phone, 0)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "Number: +15551234"),
            listOf(share.action, share.type, share.getStringExtra(Intent.EXTRA_TEXT)))
        assertEquals(listOf(Intent.ACTION_SENDTO, "smsto:+15551234"), tap(phone, 2)!!.let { listOf(it.action, it.dataString) })
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:+15551234"), tap(phone, 3)!!.let { listOf(it.action, it.dataString) })
        assertEquals(listOf(Insert.ACTION, "+15551234"), tap(phone, 4)!!.let { listOf(it.action, it.getStringExtra(Insert.PHONE)) })
        // The up button closes the screen.
        shadowOf(phone).clickMenuItem(android.R.id.home)
        assertTrue(phone.isFinishing)

        // An SMS code has four actions (slot 4 hidden): SMS with its body; a contact's fields.
        val sms = open("SMSTO:123:at 9")
        assertEquals(View.GONE, sms.binding.contentResult.scanResultContentCard.icAction4Layout.visibility)
        assertEquals(listOf("smsto:123", "at 9"), tap(sms, 0)!!.let { listOf(it.dataString, it.getStringExtra("sms_body")) })
        val vcard = tap(open("BEGIN:VCARD\nN:Ada Lovelace\nTEL:555\nEMAIL:ada@example.org\nEND:VCARD"), 2)!!
        assertEquals(listOf("Ada Lovelace", "555", "ada@example.org"), listOf(Insert.NAME, Insert.PHONE, Insert.EMAIL).map { vcard.getStringExtra(it) })
        // An event goes to the calendar's new-event screen with its fields.
        val event = tap(open("BEGIN:VEVENT\nSUMMARY:Launch\nLOCATION:Hall 2\nDTSTART;VALUE=DATE:20270105T0930\nEND:VEVENT"), 2)!!
        assertEquals(listOf(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI, "Launch", "Hall 2"), listOf(event.action, event.data,
            event.getStringExtra(CalendarContract.Events.TITLE), event.getStringExtra(CalendarContract.Events.EVENT_LOCATION)))
        assertEquals(java.text.SimpleDateFormat("yyyyMMddHHmm").parse("202701050930")!!.time, event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        // A place is searched by its coordinates.
        assertEquals("https://www.google.com/search?q=48.85%2C2.35", tap(open("geo:48.85,2.35"), 2)!!.getStringExtra("webview_url"))
        // The code image is shared as a PNG named by its kind, "Barcode_" for a barcode.
        val product = open("barcode:4006381333931")
        JobSteps.waitFor { product.qrCodeBitmap }
        product.codeShareBtn.performClick()
        val image = shadowOf(product).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/*", image.type)
        assertTrue(image.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment!!.startsWith("share_Barcode_"))
    }

    @Test
    fun withNoAppToTakeAnActionTheUserIsTold() {
        // Only the app's own screens resolve: a URL goes to the in-app browser after a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val browser = tap(open("https://example.org/x"), 2)!!
        assertEquals(listOf(WebviewActivity::class.java.name, "https://example.org/x"),
            listOf(browser.component?.className, browser.getStringExtra("webview_url")))
        assertEquals("No browsers found", ShadowToast.getTextOfLatestToast())
        // An app link or a dial starts nothing and says so; a share is dropped.
        for ((code, slot) in listOf("https://youtu.be/abc" to 2, "tel:555" to 3)) {
            ShadowToast.reset()
            assertNull(code, tap(open(code), slot))
            assertEquals(code, "No app can open this", ShadowToast.getTextOfLatestToast())
        }
        assertNull(tap(open("plain words"), 0))
    }

    @Test
    fun aFreshScanOpensWhatItsTypeOffers() {
        fun opened(code: String, from: String = "from_scan") = shadowOf(open(code, from)).nextStartedActivity
        // Setting off: nothing opens by itself. On: an app link is viewed, a text searched, a mail written.
        assertNull(opened("https://youtu.be/abc"))
        app.getSharedPreferences("pref_scanner", 0).edit().putBoolean("auto_open_url", true).commit()
        assertEquals("https://youtu.be/abc", opened("https://youtu.be/abc").dataString)
        assertEquals("https://www.google.com/search?q=plain+words", opened("plain words").getStringExtra("webview_url"))
        val mail = opened("mailto:ada@example.org")
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto:", listOf("ada@example.org")),
            listOf(mail.action, mail.dataString, mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList()))
        // A phone number has nothing to open; a result from the history never opens by itself.
        assertNull(opened("tel:555"))
        assertNull(opened("https://youtu.be/abc", "from_history"))
    }

    @Test
    fun connectSetsTheNetworksKeyByItsSecurity() {
        val wifi = app.getSystemService(WifiManager::class.java)
        fun connect(code: String, ssid: String) = tap(open(code), 2).let { wifi.configuredNetworks.single { it.SSID == "\"$ssid\"" } }

        // WPA: the quoted password is the pre-shared key; Wi-Fi is switched on and the network enabled.
        val home = connect("WIFI:S:HomeNet;T:WPA;P:secret123;;", "HomeNet")
        assertEquals("\"secret123\"", home.preSharedKey)
        assertTrue(wifi.isWifiEnabled)
        assertEquals(home.networkId to true, shadowOf(wifi).lastEnabledNetwork.let { it.first to it.second })
        // WEP: the quoted password in key slot 0, which transmits.
        val old = connect("WIFI:S:Old;T:WEP;P:abcde;;", "Old")
        assertEquals(listOf("\"abcde\"", 0), listOf(old.wepKeys[0], old.wepTxKeyIndex))
        // An unknown security is told, and the network is added without a key.
        val odd = connect("WIFI:S:Odd;T:XYZ;P:pw;;", "Odd")
        assertTrue(ShadowToast.showedToast("Wi-Fi protocol error"))
        assertNull(odd.preSharedKey)
        // A fresh scan with auto-open on connects by itself; an open network gets key management NONE.
        app.getSharedPreferences("pref_scanner", 0).edit().putBoolean("auto_open_url", true).commit()
        open("WIFI:S:Cafe;;", "from_scan")
        assertTrue(wifi.configuredNetworks.single { it.SSID == "\"Cafe\"" }.allowedKeyManagement.get(0))
    }

    @Test
    fun likeStoresTheToggledStatusOfItsRow() {
        val dao = AppContextProvider.getScanResultDatabase().getResultsDao()
        val item = ResultParser.parse(0, "liked note")
        val other = ResultParser.parse(0, "other note").apply { time = item.time + 1 }
        runBlocking { dao.insertResult(ScanResultEntity2(item)); dao.insertResult(ScanResultEntity2(other)) }

        // The first tap stores 1 on the row with the item's time, the second stores 0; other rows stay.
        val heart = show(item).binding.contentResult.scanResultContentCard.actionFavorite
        heart.performClick()
        assertEquals(1, JobSteps.waitFor { JobSteps.likeStatus(item.time).takeIf { it == 1 } })
        assertTrue(heart.isSelected)
        heart.performClick()
        assertEquals(0, JobSteps.waitFor { JobSteps.likeStatus(item.time).takeIf { it == 0 } })
        assertEquals(0, JobSteps.likeStatus(other.time))
        // A liked result opens with its heart on (so a tap unlikes it).
        item.likeStatus = 1
        assertTrue(show(item).binding.contentResult.scanResultContentCard.actionFavorite.isSelected)
    }
}
