/*
 * Drives the settings tab's about entry through the activities it starts. The about row's click
 * records an intent, which is built into AboutActivity. Each clickable span in its terms text
 * records another intent, built into a WebviewActivity. The URL that page's WebView last loaded is
 * then read back from the bundled assets. Each step reads the intent the step before it started,
 * so the clicks and builds must run in this order.
 */
package qr.barcode.scanner.jobs

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import qr.barcode.scanner.activity.AboutActivity
import qr.barcode.scanner.activity.WebviewActivity
import qr.barcode.scanner.fragment.SettingsFragment

/** The about page shows the version, and its two links open the terms and the privacy pages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AboutPagesTest {
    @Test
    fun aboutShowsTheVersionAndOpensBothPages() {
        // Clears the camera image property that other tests set, so the camera has no frame from
        // them to scan.
        System.clearProperty("camera.standin.image")
        val main = JobSteps.startMain()
        JobSteps.tab<SettingsFragment>(main, R.id.nav_setting).requireView().findViewById<View>(R.id.about).performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, JobSteps.nextStarted(main)).setup().get()
        assertTrue(about.findViewById<TextView>(R.id.version_info).text.contains("1.7.30.0703"))

        val terms = about.findViewById<TextView>(R.id.terms_txt)
        // The order of this array decides which page is checked as the terms and which as the
        // privacy page below.
        val links = (terms.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val pages = links.map { link ->
            link.onClick(terms)
            val web = Robolectric.buildActivity(WebviewActivity::class.java, JobSteps.nextStarted(about)).setup().get()
            JobSteps.idle(300)
            val url = shadowOf(JobSteps.find(web.window.decorView, WebView::class.java)).lastLoadedUrl
            url to web.assets.open(url.removePrefix("file:///android_asset/")).bufferedReader().readText()
        }
        assertEquals(listOf("file:///android_asset/term_of_service.html", "file:///android_asset/privacy_policy.html"), pages.map { it.first })
        assertTrue(pages[0].second.contains("Terms"))
        assertTrue(pages[1].second.contains("Privacy"))
    }
}
