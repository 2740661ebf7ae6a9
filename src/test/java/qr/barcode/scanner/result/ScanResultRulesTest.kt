package qr.barcode.scanner.result

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Vibrator
import androidx.appcompat.app.AlertDialog
import com.google.mlkit.vision.barcode.common.Barcode
import io.AppContextProvider
import io.ContentCodec
import io.DeepLearnPrefs
import io.HistoryItem
import io.ParsedResultConstants
import io.ResultDispatcher
import io.SmsResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import qr.barcode.scanner.activity.ResultActivity
import qr.barcode.scanner.camerax.CameraFragment
import qr.barcode.scanner.jobs.JobSteps
import java.util.concurrent.atomic.AtomicInteger

/**
 * Rules under the live and gallery scans: which of several codes a scan takes, the prefix its
 * format or value type gives, the feedback and auto-open settings, the history row and counter, and a picked picture with no code
 * going to the crop screen. Starts the real app, so it holds one test method.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class ScanResultRulesTest {
    private fun code(format: Int, type: Int, raw: String?, display: String? = raw) = Barcode(format, type, raw, display, null, null)

    /** Hands codes to the scan tab as the camera does and returns the result screen it opens, or null. */
    private fun scan(fragment: CameraFragment, vararg codes: Barcode): Pair<Intent, HistoryItem>? {
        ResultDispatcher(fragment, codes.toList(), false).invoke()
        return opened(fragment)
    }

    private fun opened(fragment: CameraFragment): Pair<Intent, HistoryItem>? = JobSteps.waitFor {
        JobSteps.nextStarted(fragment.requireActivity())?.takeIf { it.component?.className == ResultActivity::class.java.name }
    }?.let { it to ResultActivity.currentResult!! }

    @Test
    fun scansPickPrefixSaveAndGiveFeedback() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("pref_scanner", 0)
        System.clearProperty("camera.standin.image")
        val main = JobSteps.startMain()
        val tab = main.supportFragmentManager.fragments.first { it is CameraFragment } as CameraFragment
        val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
        val beeps = AtomicInteger()
        ShadowMediaPlayer.setCreateListener { _, _ -> beeps.incrementAndGet() }

        // A linear barcode gets "barcode:"; the row is saved (scanned, from 0) and the counter goes up.
        // Vibration off: no vibration; the beep, never set, is on. Auto-open on: a barcode is not opened.
        prefs.edit().putBoolean("vibrate_on_scan", false).putBoolean("auto_open_url", true).commit()
        val count = DeepLearnPrefs.getScanCount()
        val (intent, product) = scan(tab, code(Barcode.FORMAT_EAN_13, Barcode.TYPE_PRODUCT, "4006381333931"))!!
        assertEquals("from_scan", intent.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from"))
        assertEquals("barcode:4006381333931", product.content)
        assertEquals(ParsedResultConstants.BARCODE, product.type)
        val row = runBlocking { AppContextProvider.getScanResultDatabase().getResultsDao().findByTimestamp(product.time).first() }
        assertEquals(listOf("barcode:4006381333931", ParsedResultConstants.BARCODE, 0), listOf(ContentCodec.decode(row.rawContent), row.type, row.from))
        assertEquals(count + 1, DeepLearnPrefs.getScanCount())
        assertEquals(0L, vibrator.milliseconds)
        assertEquals(1, beeps.get())
        assertNull(shadowOf(Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()).nextStartedActivity)

        // A scanned URL is opened on the result screen's first resume only.
        val (urlIntent, _) = scan(tab, code(Barcode.FORMAT_QR_CODE, Barcode.TYPE_URL, "https://example.org/auto"))!!
        val screen = Robolectric.buildActivity(ResultActivity::class.java, urlIntent).setup()
        val view = shadowOf(screen.get()).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://example.org/auto"), listOf(view?.action, view?.dataString))
        screen.pause().resume()
        assertNull(shadowOf(screen.get()).nextStartedActivity)

        // The first code with a display value is taken; a 2D text code gets "qrcode:". Vibration,
        // never set, is on (80 ms).
        prefs.edit().remove("vibrate_on_scan").commit()
        val text = scan(tab, code(Barcode.FORMAT_QR_CODE, Barcode.TYPE_TEXT, null), code(Barcode.FORMAT_QR_CODE, Barcode.TYPE_TEXT, "Meet at 9"))!!.second
        assertEquals("qrcode:Meet at 9", text.content)
        assertEquals(ParsedResultConstants.QR_CODE, text.type)
        assertEquals(80L, vibrator.milliseconds)
        // SMS and calendar codes keep their text as it came, so the parser reads their fields.
        val sms = scan(tab, code(Barcode.FORMAT_QR_CODE, Barcode.TYPE_SMS, "SMSTO:123:hi"))!!.second as SmsResult
        assertEquals(listOf("123", "hi"), listOf(sms.recipient, sms.message))
        val event = scan(tab, code(Barcode.FORMAT_QR_CODE, Barcode.TYPE_CALENDAR_EVENT, "BEGIN:VEVENT\nSUMMARY:Talk\nEND:VEVENT"))!!.second
        assertEquals(ParsedResultConstants.CALENDAR, event.type)

        // No code with a display value: the first is taken, and its linear format wins over its URL type.
        val first = scan(tab, code(Barcode.FORMAT_CODE_128, Barcode.TYPE_URL, "https://example.org/a", null),
            code(Barcode.FORMAT_QR_CODE, Barcode.TYPE_URL, "https://example.org/a", null))!!.second
        assertEquals("barcode:https://example.org/a", first.content)

        // A code with no value opens nothing and counts nothing.
        val before = DeepLearnPrefs.getScanCount()
        ResultDispatcher(tab, listOf(code(Barcode.FORMAT_QR_CODE, Barcode.TYPE_URL, "")), false).invoke()
        JobSteps.idle(1000)
        assertNull(JobSteps.nextStarted(main))
        assertEquals(before, DeepLearnPrefs.getScanCount())

        // Several different codes: the user picks one from a list (display value, else raw value).
        ResultDispatcher(tab, listOf(code(Barcode.FORMAT_QR_CODE, Barcode.TYPE_TEXT, "alpha"),
            code(Barcode.FORMAT_EAN_8, Barcode.TYPE_PRODUCT, "96385074", null)), false).invoke()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        assertEquals(listOf("alpha", "96385074"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        list.performItemClick(null, 1, 1)
        assertEquals("barcode:96385074", opened(tab)!!.second.content)

        // A picked picture with no code that is wider than 2:1 goes to the crop screen.
        val wide = Bitmap.createBitmap(900, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(-1) }
        tab.scanCoordinator!!.process(Uri.fromFile(JobSteps.png(wide)))
        val crop = JobSteps.waitFor { shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.action == "com.android.camera.action.CROP" } }
        assertEquals("image/*", crop?.intent?.type)
    }
}
