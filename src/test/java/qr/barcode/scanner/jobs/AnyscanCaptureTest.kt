package qr.barcode.scanner.jobs

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import io.ContentBinding
import io.DeepLearnPrefs
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.anyscan.AnyscanDetailActivity
import qr.barcode.scanner.anyscan.guide.ScanTipFragment
import qr.barcode.scanner.camerax.CameraFragment

/**
 * The scan tab's capture of a photo with no code in it sends it to the AI server,
 * takes one credit and opens the detail page, which shows the recognised object and its components;
 * its scan tip opens the tips, whose rescan closes the page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AnyscanCaptureTest {
    @Test
    fun capturedLeafOpensItsDetailPage() {
        // A leafy green picture: blotches of greens, no code.
        val random = java.util.Random(7)
        val leaf = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        for (y in 0 until 480 step 8) for (x in 0 until 640 step 8) {
            val g = 120 + random.nextInt(100)
            for (dy in 0 until 8) for (dx in 0 until 8) leaf.setPixel(x + dx, y + dy, Color.rgb(g / 3, g, g / 4))
        }
        System.setProperty("camera.standin.image", JobSteps.png(leaf).path)
        // The first VIP pop is set to come at the capture.
        val config = FirebaseRemoteConfig.getInstance()
        config.fetchedConfigs.put(ConfigContainer(JSONObject(mapOf("first_vip_pop_pos" to "capture", "conf_first_vip_pop_th" to "0"))))
        config.activate()
        val main = JobSteps.startMain()
        val scan = main.supportFragmentManager.fragments.first { it is CameraFragment } as CameraFragment
        val credits = DeepLearnPrefs.getCredits()
        assertTrue("credits at start: $credits", credits > 0)

        // The first tap opens the VIP page instead, once; the next one captures.
        scan.binding!!.capture.performClick()
        val vip = JobSteps.nextStarted(main)
        assertEquals("first_anyscan_pop_capture", vip?.getStringExtra("all.qrcodescanner.barcode.qrcode.scanner.extra_from"))
        scan.binding!!.capture.performClick()
        val open = JobSteps.waitFor { JobSteps.nextStarted(main)?.takeIf { it.component?.className == AnyscanDetailActivity::class.java.name } }
        assertEquals(AnyscanDetailActivity::class.java.name, open?.component?.className)
        assertEquals(credits - 1, DeepLearnPrefs.getCredits())

        val detail = Robolectric.buildActivity(AnyscanDetailActivity::class.java, open).setup().get()
        val content = detail.binding.contentScanner as ContentBinding
        val components = JobSteps.waitFor { JobSteps.texts(content.autoLayout).takeIf { it.isNotEmpty() } }!!
        val entity = detail.recognizeObject.entity
        assertEquals("plant", detail.recognizeObject.category)
        assertTrue(content.name.text.toString(), content.name.text.contains(entity))
        assertTrue(components.toString(), components.any { it.contains(entity) })

        assertEquals(View.VISIBLE, content.scanTip.visibility)
        content.scanTip.performClick()
        JobSteps.idle(300)
        val tip = detail.supportFragmentManager.fragments.first { it is ScanTipFragment } as ScanTipFragment
        tip.requireView().findViewById<View>(R.id.rescan).performClick()
        JobSteps.idle(300)
        assertTrue(detail.isFinishing)
    }
}
