/*
 * Drives the settings tab's language choice end to end. It starts the main activity, checks the
 * English "Language" label, opens the language dialog and clicks its "Deutsch" row. It then reads
 * the app locale back from LocaleManager. Last, it sets the "de" qualifier and destroys the first
 * activity, so a newly started one must show German settings texts.
 */
package qr.barcode.scanner.jobs

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.app.LocaleManager
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import qr.barcode.scanner.fragment.SettingsFragment

/** The language row's dialog sets the app's locale, and the settings then show in that language. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class LanguageTest {
    @Test
    fun choosingGermanShowsTheSettingsInGerman() {
        // Cleared first because a system property lasts for the whole process, and
        // SettingsToggleTest in the same run sets this one.
        System.clearProperty("camera.standin.image")
        val first = JobSteps.startMainController()
        val settings = JobSteps.tab<SettingsFragment>(first.get(), R.id.nav_setting)
        assertTrue(JobSteps.texts(settings.requireView()).contains("Language"))
        settings.requireView().findViewById<android.view.View>(R.id.choose_language).performClick()
        JobSteps.idle(300)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // Finds the row by its shown label, not a fixed index, so reordering the list does not
        // matter; first throws if no row reads "Deutsch".
        val german = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == "Deutsch" }
        // A null view is enough: the list's item listener gets the position and its id.
        list.performItemClick(null, german, german.toLong())
        JobSteps.idle(300)

        val app = RuntimeEnvironment.getApplication()
        assertEquals("de", app.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags())
        // Android applies an app's locale to its configuration and starts its activities anew.
        RuntimeEnvironment.setQualifiers("de")
        first.pause().stop().destroy()
        val main = JobSteps.startMain()
        val texts = JobSteps.texts(JobSteps.tab<SettingsFragment>(main, R.id.nav_setting).requireView())
        // The collected texts are the failure message, so a miss shows what was displayed instead.
        assertTrue(texts.toString(), texts.contains("Sprache") && texts.contains("Bewerte uns"))
    }
}
