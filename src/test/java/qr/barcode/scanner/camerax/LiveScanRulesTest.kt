package qr.barcode.scanner.camerax

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.TorchState
import androidx.core.widget.addTextChangedListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import io.GuideDialogFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.activity.MainActivity
import qr.barcode.scanner.activity.ResultActivity
import qr.barcode.scanner.jobs.JobSteps
import qr.barcode.scanner.widgets.BoundsView

/**
 * The live scan's rules on the scan tab: tips timeout and rotation, one result per visit, the
 * real-time QR setting, code boxes, torch, pinch zoom and the guide's counters. Starts the real app
 * with the stand-in camera, so it holds one method.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class LiveScanRulesTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("pref_scanner", 0)

    /** A white 640x480 camera frame, with a 400 px QR code of [text] at (120, 40). */
    private fun frame(text: String?) = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).let { b ->
        b.eraseColor(Color.WHITE)
        if (text != null) Canvas(b).drawBitmap(JobSteps.qrPng(text).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }, 120f, 40f, null)
        System.setProperty("camera.standin.image", JobSteps.png(b).path)
    }

    /** Leaves the scan tab and comes back: a new visit. */
    private fun revisit(main: MainActivity) = listOf(R.id.nav_setting, R.id.nav_scan).forEach {
        main.findViewById<View>(it).performClick(); JobSteps.idle(500)
    }

    private fun result(main: MainActivity) = JobSteps.waitFor {
        JobSteps.nextStarted(main)?.takeIf { it.component?.className == ResultActivity::class.java.name }
    }?.let { ResultActivity.currentResult?.content }

    /** Lets the camera send frames for 1.5 s; true when no result screen was started. */
    private fun noResult(main: MainActivity): Boolean {
        repeat(15) { JobSteps.idle(100); Thread.sleep(100) }
        return generateSequence { JobSteps.nextStarted(main) }.none { it.component?.className == ResultActivity::class.java.name }
    }

    private fun tipsTimeout(ms: String) =
        FirebaseRemoteConfig.getInstance().apply { fetchedConfigs.put(ConfigContainer(JSONObject(mapOf("tips_timeout" to ms)))); activate() }

    @Test
    fun liveScanRules() {
        frame("https://example.org/live")
        prefs.edit().putInt("remaining_credit", 3).putBoolean("is_realtime_qr_enabled", false).commit()
        tipsTimeout("600000")
        val main = JobSteps.startMain()
        val tab = main.supportFragmentManager.fragments.first { it is CameraFragment } as CameraFragment
        val b = tab.binding!!
        val tip = b.marqueeTextView.binding.textView

        // Real-time QR off: no result (nor tips), but the code's box (212,132)-(428,348) in the frame
        // is drawn in the 320x344 preview, x / (640/320) and y / (480/344).
        val field = BoundsView::class.java.getDeclaredField("currentBounds").apply { isAccessible = true }
        fun boxes() = field.get(b.boundsView) as List<*>
        assertEquals(Rect(106, 94, 214, 249), JobSteps.waitFor { boxes().firstOrNull() })
        assertEquals(listOf(true, ""), listOf(noResult(main), tip.text.toString()))

        // On, no code: no tip before tips_timeout (10 min) in the new visit; at 1 ms the first tip, 4 s later the second.
        frame(null)
        JobSteps.waitFor { boxes().isEmpty().takeIf { it } }
        prefs.edit().putBoolean("is_realtime_qr_enabled", true).commit()
        val tips = ArrayList<String>()
        tip.addTextChangedListener(afterTextChanged = { tips.add(it.toString()) })
        revisit(main)
        assertEquals(listOf(true, ""), listOf(noResult(main), tip.text.toString()))
        tipsTimeout("1")
        JobSteps.waitFor { tips.getOrNull(1) }
        assertEquals(listOf(R.string.tips_zoom_in_out, R.string.tips_place_qr_in_frame).map { main.getString(it) }, tips.take(2))

        // A code: one result, no more in this visit; the next visit gives another.
        frame("https://example.org/live")
        assertEquals("https://example.org/live", result(main))
        assertEquals(true, noResult(main))
        revisit(main)
        assertEquals("https://example.org/live", result(main))
        frame(null)

        // The flash button turns the torch on (yellow icon) and off (white); a picked picture turns it off.
        val camera = tab.cameraManager.boundCamera!!
        fun flash(): List<Int?> { JobSteps.idle(100); return listOf(camera.cameraInfo.torchState.value, b.flash.imageTintList!!.defaultColor) }
        b.flash.performClick()
        assertEquals(listOf(TorchState.ON, Color.parseColor("#FFD22E")), flash())
        b.flash.performClick()
        assertEquals(listOf(TorchState.OFF, Color.WHITE), flash())
        b.flash.performClick()
        b.gallery.performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(JobSteps.qrPng("picked"))))
        assertEquals(listOf(TorchState.OFF, Color.WHITE), flash())
        assertEquals("qrcode:picked", result(main))

        // Pinch: a span 5+ px past the last step's moves the scale 0.05 (not below 1); the camera gets scale^1.5.
        var t = 0L
        fun pinch(action: Int, vararg xs: Float): Float {
            val props = Array(xs.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 600f } }
            b.finderView.dispatchTouchEvent(MotionEvent.obtain(0, t++ * 16, action, xs.size, props, coords, 0, 0, 1f, 1f, 0, 0, 0x1002, 0))
            JobSteps.idle(20)
            return Math.round(camera.cameraInfo.zoomState.value!!.zoomRatio * 1e4f) / 1e4f
        }
        pinch(MotionEvent.ACTION_DOWN, 100f)
        pinch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 500f)
        repeat(2) { pinch(MotionEvent.ACTION_MOVE, 100f, 540f) } // the gesture starts at a span of 440
        assertEquals(listOf(1f, 1.0759f, 1.1537f), listOf(544f, 546f, 552f).map { pinch(MotionEvent.ACTION_MOVE, 100f, it) })
        for (i in 1..5) pinch(MotionEvent.ACTION_MOVE, 100f, 552f - 6 * i)
        assertEquals(1.0759f, pinch(MotionEvent.ACTION_MOVE, 100f, 528f)) // 1.05^1.5: the scale stopped at 1

        // The guide is due with fewer scans than guide_max_anyscan_cnt (3) and guide_min_interval_s (1 day) passed.
        fun guide(scans: Int, agoS: Long): Boolean {
            prefs.edit().putInt("scanned_times", scans).putLong("last_guide_time", System.currentTimeMillis() - agoS * 1000).commit()
            revisit(main)
            JobSteps.idle(600)
            return main.supportFragmentManager.fragments.any { it is GuideDialogFragment }
        }
        assertEquals(listOf(false, false, true), listOf(guide(3, 86_500), guide(2, 86_300), guide(2, 86_500)))
    }
}
