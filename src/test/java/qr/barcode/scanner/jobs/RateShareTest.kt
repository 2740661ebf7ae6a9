/*
 * Checks the two settings rows that leave the app. Rate us adds a RateDialog fragment whose submit
 * button stays disabled until its RatingBar is set; five stars enable it, and submit must start
 * ACTION_VIEW on the package's market URI. Share app must then start ACTION_SEND of plain text
 * ending in the web store link built from the same path.
 */
package qr.barcode.scanner.jobs

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Intent
import android.view.View
import android.widget.RatingBar
import io.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.fragment.SettingsFragment

/** The settings rows that send the user out of the app: five stars open the store page; share sends the store link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class RateShareTest {
    @Test
    fun fiveStarsOpenTheStoreAndShareSendsTheLink() {
        System.clearProperty("camera.standin.image")
        val main = JobSteps.startMain()
        val settings = JobSteps.tab<SettingsFragment>(main, R.id.nav_setting).requireView()
        val store = "details?id=" + main.packageName

        settings.findViewById<View>(R.id.rate_us).performClick()
        JobSteps.idle(300)
        // first throws if no RateDialog was added after the idle, and requireView throws if it has
        // no view yet.
        val rate = main.supportFragmentManager.fragments.first { it is RateDialog }.requireView()
        val submit = rate.findViewById<View>(R.id.rate_submit)
        assertTrue(!submit.isEnabled)
        rate.findViewById<RatingBar>(R.id.rate_bar).rating = 5f
        assertTrue(submit.isEnabled)
        submit.performClick()
        val storeIntent = JobSteps.nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, storeIntent.action)
        assertEquals("market://$store", storeIntent.dataString)

        // Runs the main looper's posted work from the rating step before the share tap.
        JobSteps.idle(300)
        settings.findViewById<View>(R.id.share_app).performClick()
        val share = JobSteps.nextStarted(main)
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // Only the end is fixed, so any text placed before the link passes.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/$store"))
    }
}
