/*
 * Sets the live camera's image property to a generated QR PNG before the home screen starts, then
 * waits for the result screen and checks the decoded content equals the encoded URL exactly.
 */
package qr.barcode.scanner

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.activity.ResultActivity
import qr.barcode.scanner.jobs.JobSteps

/** A QR code held up to the camera (the stand-in's image file) opens its result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class ScanLiveTest {
    @Test
    fun qrCodeBeforeTheCameraOpensItsResult() {
        System.setProperty("camera.standin.image", JobSteps.qrPng("https://example.org/scan").path)
        val main = JobSteps.startMain()
        // takeIf yields null for any other started activity, so waitFor keeps polling until the
        // result screen starts.
        val started = JobSteps.waitFor {
            JobSteps.nextStarted(main)?.takeIf { it.component?.className == ResultActivity::class.java.name }
        }
        assertEquals(ResultActivity::class.java.name, started?.component?.className)
        assertEquals("https://example.org/scan", ResultActivity.currentResult?.content)
    }
}
