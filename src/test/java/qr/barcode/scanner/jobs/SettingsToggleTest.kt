package qr.barcode.scanner.jobs

import all.qrcodescanner.barcode.qrcode.scanner.R
import android.hardware.camera2.CaptureRequest
import androidx.appcompat.widget.SwitchCompat
import androidx.camera.camera2.impl.Camera2ImplConfig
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
import qr.barcode.scanner.camerax.CameraFragment
import qr.barcode.scanner.fragment.SettingsFragment
import java.util.concurrent.atomic.AtomicInteger

/**
 * The beep and auto focus toggles of the settings tab are kept across a restart; the camera
 * is then bound without auto focus, and a scan makes no beep.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsToggleTest {
    @Test
    fun beepOffIsKeptAndSilencesTheScan() {
        System.clearProperty("camera.standin.image")
        val first = JobSteps.startMainController()
        val view = JobSteps.tab<SettingsFragment>(first.get(), R.id.nav_setting).requireView()
        val beep = view.findViewById<SwitchCompat>(R.id.switch_beep)
        assertTrue(beep.isChecked)
        beep.performClick()
        view.findViewById<SwitchCompat>(R.id.switch_autofocus).performClick()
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
        // The new scan tab's camera was bound with the lens' auto focus off.
        val scan = main.supportFragmentManager.fragments.filterIsInstance<CameraFragment>().first()
        val preview = JobSteps.waitFor { scan.cameraManager.camera }!!
        assertEquals(CaptureRequest.CONTROL_AF_MODE_OFF, Camera2ImplConfig(preview.currentConfig).getCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, null))

        // Back on the scan tab a code before the camera opens its result without a beep.
        main.findViewById<android.view.View>(R.id.nav_scan).performClick()
        val result = JobSteps.waitFor { JobSteps.nextStarted(main)?.takeIf { it.component?.className == ResultActivity::class.java.name } }
        assertEquals(ResultActivity::class.java.name, result?.component?.className)
        assertEquals(0, players.get())
    }
}
