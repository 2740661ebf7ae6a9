/*
 * Puts push_update_version and current_version straight into remote config's fetched values and
 * activates them before the main activity starts. The home screen must then hold an
 * UpdateDialogFragment. That dialog must stay up after a back press, and its update button must
 * start ACTION_VIEW on the package's market URI and remove the fragment.
 */
package qr.barcode.scanner.jobs

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import io.UpdateDialogFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/** When remote config pushes an update to the installed version, the home screen prompts for it, and its button opens the store page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class UpdatePromptTest {
    @Test
    fun pushedUpdateIsPromptedAndOpensTheStore() {
        System.clearProperty("camera.standin.image")
        val config = FirebaseRemoteConfig.getInstance()
        // Filling fetchedConfigs directly needs no network fetch; activate turns the fetched
        // values into the active ones, and it must happen before startMain reads them.
        config.fetchedConfigs.put(ConfigContainer(JSONObject(mapOf("push_update_version" to "1730", "current_version" to "1731"))))
        config.activate()
        val main = JobSteps.startMain()

        val dialog = main.supportFragmentManager.fragments.first { it is UpdateDialogFragment } as UpdateDialogFragment
        // Not cancellable: the back key leaves it up.
        dialog.dialog!!.onBackPressed()
        // Lets any dismissal posted by the back press run before the dialog is checked.
        JobSteps.idle(300)
        assertTrue(dialog.dialog?.isShowing == true)
        dialog.requireView().findViewById<android.view.View>(R.id.update).performClick()
        val store = JobSteps.nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=" + main.packageName, store.dataString)
        // Lets the fragment's removal after the click finish before checking that none is left.
        JobSteps.idle(300)
        assertTrue(main.supportFragmentManager.fragments.none { it is UpdateDialogFragment })
    }
}
