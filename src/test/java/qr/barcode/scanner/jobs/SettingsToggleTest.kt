package qr.barcode.scanner.jobs

import all.qrcodescanner.barcode.qrcode.scanner.R
import androidx.appcompat.widget.SwitchCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowMediaPlayer
import qr.barcode.scanner.activity.ResultActivity
import qr.barcode.scanner.fragment.SettingsFragment
import java.util.concurrent.atomic.AtomicInteger

/** J18: the beep toggle of the settings tab is kept across a restart, and a scan then makes no beep. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsToggleTest {
    @Test
    fun beepOffIsKeptAndSilencesTheScan() {
        System.clearProperty("camera.standin.image")
        val first = JobSteps.startMainController()
        val beep = JobSteps.tab<SettingsFragment>(first.get(), R.id.nav_setting).requireView().findViewById<SwitchCompat>(R.id.switch_beep)
        assertTrue(beep.isChecked)
        beep.performClick()
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("pref_scanner", 0).getBoolean("beep_on_scan", true))
        first.pause().stop().destroy()

        // Restart: the next MainActivity's settings tab reads the kept value.
        val players = AtomicInteger()
        ShadowMediaPlayer.setCreateListener { _, _ -> players.incrementAndGet() }
        System.setProperty("camera.standin.image", JobSteps.qrPng("https://example.org/quiet").path)
        val main = JobSteps.startMain()
        val settings = JobSteps.tab<SettingsFragment>(main, R.id.nav_setting)
        assertFalse(settings.requireView().findViewById<SwitchCompat>(R.id.switch_beep).isChecked)
        assertTrue(settings.requireView().findViewById<SwitchCompat>(R.id.switch_vibrate).isChecked)

        // Back on the scan tab a code before the camera opens its result without a beep.
        main.findViewById<android.view.View>(R.id.nav_scan).performClick()
        val result = JobSteps.waitFor { JobSteps.nextStarted(main)?.takeIf { it.component?.className == ResultActivity::class.java.name } }
        assertEquals(ResultActivity::class.java.name, result?.component?.className)
        assertEquals(0, players.get())
    }
}
