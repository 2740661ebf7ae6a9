/*
 * Drives a gallery scan end to end: with three credits seeded and no camera image set, it taps the
 * scan tab's gallery button, answers the content pick with a PNG encoding a QR code, then waits
 * until the result screen is started with that text.
 */
package qr.barcode.scanner

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.activity.ResultActivity
import qr.barcode.scanner.camerax.CameraFragment
import qr.barcode.scanner.jobs.JobSteps

/** A PNG with a QR code picked from the gallery opens its result (the credit check passes with credits left). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class ScanGalleryTest {
    @Test
    fun pickedQrPngOpensItsResult() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("pref_scanner", 0).edit().putInt("remaining_credit", 3).commit()
        // Cleared so the live camera has no QR image, leaving the picked file as the only source
        // of a result.
        System.clearProperty("camera.standin.image")

        val main = JobSteps.startMain()
        val scan = main.supportFragmentManager.fragments.first { it is CameraFragment } as CameraFragment
        scan.binding!!.gallery.performClick()
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The pick is also recorded in the plain started-activity queue; taking it here keeps the
        // later wait from seeing it.
        shadowOf(main).nextStartedActivity
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(JobSteps.qrPng("hello gallery"))))

        val started = JobSteps.waitFor {
            JobSteps.nextStarted(main)?.takeIf { it.component?.className == ResultActivity::class.java.name }
        }
        assertEquals(ResultActivity::class.java.name, started?.component?.className)
        assertTrue(ResultActivity.currentResult!!.content.endsWith("hello gallery"))
    }
}
