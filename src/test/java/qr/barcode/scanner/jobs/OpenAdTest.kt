package qr.barcode.scanner.jobs

import androidx.startup.InitializationProvider
import io.DeepLearnPrefs
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's first coming to the foreground loads the app-open ad, and its next return from the
 * background shows it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class OpenAdTest {
    @Test
    fun backFromTheBackgroundShowsTheOpenAd() {
        System.clearProperty("camera.standin.image")
        // The manifest's androidx.startup provider, as the system starts it before any activity.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val main = JobSteps.startMainController()
        main.pause().stop()
        JobSteps.idle(1000)
        main.restart().start().resume()
        JobSteps.idle(500)

        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(DeepLearnPrefs.getLong(RuntimeEnvironment.getApplication(), "last_open_ad", 0L) > 0L)
    }
}
