/*
 * Walks from the settings tab's feedback row to FeedbackActivity, built from the recorded intent.
 * It then checks the submit button against the text field. The button is disabled at first. A
 * blank-only text still clicks through, but only shows a toast and starts nothing. A written text
 * starts a send intent.
 */
package qr.barcode.scanner.jobs

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Intent
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import qr.barcode.scanner.activity.FeedbackActivity
import qr.barcode.scanner.fragment.SettingsFragment

/** The settings' feedback page refuses an empty description and sends a written one as a mail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class FeedbackTest {
    @Test
    fun emptyIsRefusedAndTextIsMailed() {
        System.clearProperty("camera.standin.image")
        val main = JobSteps.startMain()
        JobSteps.tab<SettingsFragment>(main, R.id.nav_setting).requireView().findViewById<View>(R.id.feedback).performClick()
        val open = JobSteps.nextStarted(main)
        assertEquals(FeedbackActivity::class.java.name, open.component?.className)
        val page = Robolectric.buildActivity(FeedbackActivity::class.java, open).setup().get()
        val submit = page.findViewById<View>(R.id.bt_submit)
        val text = page.findViewById<EditText>(R.id.et_feedback)

        assertFalse(submit.isEnabled)
        // Whitespace alone counts as empty for the submit check: the toast appears, and
        // nextStarted returns null because no activity was started.
        text.setText("   ")
        submit.performClick()
        assertEquals(page.getString(R.string.feedback_no_description), ShadowToast.getTextOfLatestToast())
        assertNull(JobSteps.nextStarted(page))

        text.setText("The torch stays off.")
        assertTrue(submit.isEnabled)
        submit.performClick()
        val mail = JobSteps.nextStarted(page)
        assertEquals(Intent.ACTION_SEND, mail.action)
        // The mail app is chosen through the selector's mailto data, while the intent itself stays
        // ACTION_SEND and carries the text and the recipient.
        assertEquals("mailto", mail.selector?.data?.scheme)
        // Only the start is checked: the typed text must be followed by a newline and whatever the
        // page appends after it.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("The torch stays off.\n"))
        assertEquals("support@feedback.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
    }
}
